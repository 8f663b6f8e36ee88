/*
 * Defines five quiz card kinds; their ordinals follow declaration order, with LockedQuestionCard
 * at 0.
 */
package cards;

public enum QuizCardType {
    LockedQuestionCard,
    CouponCard,
    InfoBanner,
    TimerTest,
    ErrorCard;
}
