/*
 * Fades a view from fully transparent to opaque over the given duration in milliseconds. Any
 * running animation is cleared first, and visibility is left unchanged.
 */
package app.prefs;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public abstract class ViewAnimations {
	
	public static void fadeIn(View v, long duration) {
		v.clearAnimation();
		Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(duration);
		v.startAnimation(fadeInAnimation);
	} 
	
}
