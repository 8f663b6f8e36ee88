/*
 * Aggregate of Hilt's view-with-fragment component interfaces; adds no members.
 */
package app.core;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseController implements ViewWithFragmentComponent, GeneratedComponent {
}
