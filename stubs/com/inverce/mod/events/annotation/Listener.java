package com.inverce.mod.events.annotation;

/** inverce events replacement (stubs/): marks an interface whose calls go over {@link com.inverce.mod.events.Event.Bus}. */
public interface Listener {
}
