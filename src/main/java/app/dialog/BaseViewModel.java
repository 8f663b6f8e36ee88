/*
 * Empty abstract ViewModel subclass that adds no state or behavior.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel
{

}
