/*
 * Lists the three sync states with ids 1 to 3. fromValue maps a stored id back to a state through
 * the Companion, which scans the values in declaration order. Any id that matches no state gives
 * LOADING, so the result is never null.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum SyncState
{
    LOADING(1),
    ERROR(2),
    FINISHED(3);

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static SyncState fromValue(int id)
    {
        return Companion.fromId(id);
    }

    private final int id;

    private SyncState(int id)
    {
        this.id = id;
    }

    public final int getId()
    {
        return this.id;
    }

    public static final class Companion
    {
        /**
         * The marker is ignored; it is null when the static Companion field is built.
         */
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        @NotNull
        public final SyncState fromId(int id)
        {
            SyncState syncState = null;
            for (SyncState state : SyncState.values())
            {
                if (state.getId() == id)
                {
                    syncState = state;
                    break;
                }
            }
            if (syncState == null)
            {
                // Example: fromValue(3) returns FINISHED, while fromValue(0) or fromValue(9)
                // returns LOADING.
                return SyncState.LOADING;
            }
            return syncState;
        }

        private Companion()
        {
        }
    }
}
