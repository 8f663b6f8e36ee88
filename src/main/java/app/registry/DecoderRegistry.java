/*
 * Thread-safe list of Glide resource decoders, each registered for a model class and searched in
 * registration order.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.List;

public class DecoderRegistry {
    private final List entries = new ArrayList();

    public synchronized void register(Class modelClass, ResourceDecoder decoder) {
        entries.add(new DecoderEntry(modelClass, decoder));
    }

    /**
     * The first match wins. An entry registered for Object shadows any String entry added after
     * it. The method returns null when no entry matches.
     */
    public synchronized ResourceDecoder find(Class modelClass) {
        for (int i = 0; i < entries.size(); i++) {
            ResourceDecoder resourceDecoder = ((DecoderEntry) entries.get(i)).decoder;
            if (((DecoderEntry) entries.get(i)).handles(modelClass)) {
                return resourceDecoder;
            }
        }
        return null;
    }


    private static final class DecoderEntry {
        private final Class modelClass;
        final ResourceDecoder decoder;

        DecoderEntry(Class modelClass, ResourceDecoder decoder) {
            this.modelClass = modelClass;
            this.decoder = decoder;
        }

        /**
         * True when the query class is the registered class itself or any subclass or implementer
         * of it.
         */
        boolean handles(Class modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
