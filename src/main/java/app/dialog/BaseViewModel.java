package app.dialog;

import androidx.lifecycle.z0_2;

/**
 * Empty base class for view models; it adds no members of its own.
 */
public abstract class BaseViewModel extends z0_2
{

}
