/*
 * Reformats card number input into three-digit groups separated by spaces, such as XXX XXX XXX.
 * Only afterTextChanged does any work, and only when UserUtils.isCardNumber rejects the current
 * text. The formatter edits the field given to setEditText, so it does nothing until that is
 * called.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.fendedex.delikatesycentrum.models.database.user.UserUtils

/**
 *
 * TextWatcher for maintain format XXX XXX XXX in Edittext of card number
 *
 */
class CardNumberFormatter : TextWatcher {
    /**
     * Target of the rewrites, and stays null until setEditText is called.
     */
    private var editText : EditText?=null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val cardNumber = editable.toString()

        if (!UserUtils.isCardNumber(cardNumber)){
            // Typing "1234" becomes "123 4", and "123 4567" becomes "123 456 7". A pasted
            // "123456789" with no spaces becomes "123 456 789".
            if (cardNumber.length ==4 && cardNumber[3] != ' ') {
                editText?.apply {
                    setText("${cardNumber.substring(0, 3)} ${cardNumber.substring(3)}")
                    // Cursor moves to the end. If this watcher listens to the same field, setText
                    // calls afterTextChanged again, and the new text matches no branch, so the
                    // rewriting stops.
                    setSelection(length())
                }
            } else if (cardNumber.length ==8 && cardNumber[7] != ' ') {
                editText?.apply {
                    setText("${cardNumber.substring(0, 7)} ${cardNumber.substring(7)}")
                    setSelection(length())
                }
            } else if (cardNumber.length ==9 && !cardNumber.contains(" ")) {
                editText?.apply {
                    setText("${cardNumber.substring(0, 3)} ${cardNumber.substring(3,6)} ${cardNumber.substring(6)}")
                    setSelection(length())
                }
            }
        }
    }

    fun setEditText(editText: EditText?){
        this.editText=editText
    }
}
