/*
 * Converts a list of promotion products to and from an Android Parcel for the Parceler library. An
 * int count is written first, with -1 standing for a null list, and each element follows wrapped
 * as a Parcelable. Reading mirrors that order exactly.
 */
package app.parcel;

import android.os.Parcel;

import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct;

import org.parceler.Parcels;
import org.parceler.ParcelConverter;

import java.util.ArrayList;
import java.util.List;

public class ParcelableListSerializer implements ParcelConverter<List<PromotionProduct>> {
    @Override
    public List<PromotionProduct> fromParcel(Parcel source) {
        int size = source.readInt();
        // A negative count marks a list that was null when written; it comes back as an empty
        // list, not as null.
        if (size < 0) {
            return new ArrayList<>();
        } else {
            List<PromotionProduct> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Elements are read in the order writeList wrote them, each unwrapped back from
                // its Parcelable wrapper.
                PromotionProduct promotionProduct = (PromotionProduct) Parcels.unwrap(source.readParcelable(PromotionProduct.class.getClassLoader()));
                list.add(promotionProduct);
            }
            return list;
        }
    }

    public void writeList(List<PromotionProduct> value, Parcel dest) {

        if (value == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(value.size());

            for (PromotionProduct promotionProduct : value) {
                dest.writeParcelable(Parcels.wrap(promotionProduct), 0);
            }
        }
    }

    @Override
    public void toParcel(List<PromotionProduct> value, Parcel dest) {
        writeList(value, dest);
    }
}
