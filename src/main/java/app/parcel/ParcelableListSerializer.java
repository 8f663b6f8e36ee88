package app.parcel;

import android.os.Parcel;

import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct;

import fv.f_2;
import fv.h_2;

import java.util.ArrayList;
import java.util.List;

public class ParcelableListSerializer implements h_2<List<PromotionProduct>> {
    @Override
    public List<PromotionProduct> a(Parcel source) {
        int size = source.readInt();
        if (size < 0) {
            return new ArrayList<>();
        } else {
            List<PromotionProduct> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                PromotionProduct promotionProduct = (PromotionProduct) f_2.a(source.readParcelable(Object.class.getClassLoader()));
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
                dest.writeParcelable(f_2.c(promotionProduct), 0);
            }
        }
    }

    @Override
    public void b(List<PromotionProduct> value, Parcel dest) {
        writeList(value, dest);
    }
}
