/*
 * Holds one mutable string, initially empty, with no change notification.
 */
package app.state

class TextState {
    var text: String = ""
}
