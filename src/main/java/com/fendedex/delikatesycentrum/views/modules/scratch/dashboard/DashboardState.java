/*
 * Models dashboard states as a closed family. The no-argument constructor is private and the other
 * takes an ignored marker, so each subtype is nested here. ScratchCountItem is the only one and
 * carries a scratch count with value-based equality.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class DashboardState {

    public DashboardState(DefaultConstructorMarker marker) {
        this();
    }

    private DashboardState() {
    }

    public static final class ScratchCountItem extends DashboardState {
        private final int scratchCount;

        public ScratchCountItem(int scratchCount) {
            // A null marker goes to the private constructor; the marker has no other use.
            super((DefaultConstructorMarker) null);
            this.scratchCount = scratchCount;
        }

        public final int getScratchCount() {
            return this.scratchCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScratchCountItem)) {
                return false;
            }
            // Only the count is compared, so two items with equal counts are equal even if they
            // are different instances.
            return this.scratchCount == ((ScratchCountItem) other).scratchCount;
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, so equal items always hash the
            // same.
            return Integer.hashCode(this.scratchCount);
        }

        @NotNull
        @Override
        public String toString() {
            return "Scratches(scratchCount=" + this.scratchCount + ")";
        }
    }

}
