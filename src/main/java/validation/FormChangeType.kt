package validation

/**
 * What a form field asks for when its change action is used: FormField posts it to
 * FormChangeListener (the profile's phone/password "change" links, the birth date picker).
 */
enum class FormChangeType {
    ChangePhoneNumber,
    ChangePassword,
    ChangeDate
}
