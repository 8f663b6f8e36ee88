/*
 * Lists the product display modes, each with a numeric id and a fraction; both modes currently use
 * 0.3. fromId turns a stored id back into a mode by scanning the values in declaration order. Any
 * id that matches no mode falls back to FULL, so the lookup never returns null. The static fromId
 * only forwards to the Companion instance.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.products;

import kotlin.collections.ArraysKt;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum ProductViewMode {
    FULL(1, 0.3f),
    COMPACT(2, 0.3f);

    private final int id;
    private final float percent;

    ProductViewMode(int id, float percent) {
        this.id = id;
        this.percent = percent;
    }

    public final int getId() {
        return id;
    }

    public final float getPercent() {
        return percent;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static ProductViewMode fromId(int id) {
        return Companion.fromId(id);
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; the static field creates the instance with null through
         * this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ProductViewMode fromId(int id) {
            // Linear scan over the two values; the first mode whose id matches ends the loop.
            Iterator iterator = ((Iterable) ArraysKt.asIterable(ProductViewMode.values())).iterator();
            Object found;

            while (true) {
                if (iterator.hasNext()) {
                    found = iterator.next();
                    if (((ProductViewMode) found).getId() == id) {
                        break;
                    }
                } else {
                    // Reached only after every value has been checked with no match.
                    found = null;
                    break;
                }
            }

            ProductViewMode productViewMode = (ProductViewMode) found;
            if (productViewMode == null) {
                // Example: fromId(2) returns COMPACT, while fromId(7) finds nothing and returns
                // FULL.
                productViewMode = ProductViewMode.FULL;
            }
            return productViewMode;
        }

        private Companion() {
        }

    }

}
