/*
 * Opens a bulletin from a deep link. The destination_id query parameter is parsed into bulletin id
 * → target pairs, a bulletin matching those ids is looked up, and the current shop is checked. The
 * resulting page is then pushed through NavigatorAccess. If no bulletin is found a toast is shown;
 * if the shop check fails an info dialog is shown; in both cases nothing is navigated.
 */
package deeplink;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.hilt.magazines.PageSizing;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;
import com.inverce.mod.core.verification.Conditions;

import infodialog.InfoDialogFragment;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bulletin.BulletinRequests;

import app.shop.ShopRepository;

import promo.bulletin.BulletinQueries;

import androidx.navigation.NavDirections;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public abstract class BulletinDeepLink {

    private static boolean isNotEmpty(String q) {
        return !q.equals("");
    }

    public static void openBulletinFromLink(Resources resources, Uri uri) {

        Map<Integer, Integer> destination;

        try {
            // destination_id holds comma-separated id:target items, so "12:3,40" gives {12→3,
            // 40→-1}. A missing parameter or a non-numeric id throws, and the catch falls back to
            // an empty map.
            destination = Stream.of(TextUtils.split(uri.getQueryParameter("destination_id"), ","))
                    .map(BulletinDeepLink::parseDestination)
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } catch (Exception e) {
            destination = new HashMap<>();
            Log.e("TAG", e.getMessage());
        }


        Shop shop = ShopRepository.getInstance().getCurrentShop();
        Bulletin root = Bulletin.getBulletinForIdsSet(destination.keySet());
        if (root == null) {
            Toast.makeText(IM.context(), R.string.bulletin_not_available_in_your_shop, Toast.LENGTH_SHORT).show();
            return;
        }
        // Bulletins whose type is in BulletinQueries' list skip the shop check and open through
        // PageSizing. All others need a shop with at least one non-empty type.
        boolean shouldUseBulletinOnly = BulletinQueries.INSTANCE.getBulletinTypes().contains(root.getBulletinType());
        boolean noMatchingTypes = shop == null ||
                shop.getType() == null
                || shop.getType().isEmpty()
                || Stream.of(shop.getType())
                .filter(BulletinDeepLink::isNotEmpty)
                .toList()
                .size() == 0;

        if (!shouldUseBulletinOnly && noMatchingTypes) {
            InfoDialogFragment.showMessage(R.string.bulletin_not_available_in_your_shop);
            return;
        }

        int deepLinkTarget = -1;
        // The target is read from the entry for the chosen bulletin's id. Without that entry it
        // stays -1, the same marker parseDestination uses for an id without a target.
        if (destination.get(root.getId()) != null) {
            deepLinkTarget = destination.get(root.getId());
        }


        // The other route serializes the bulletin to JSON with Rest's Gson and hands it to the
        // fetcher along with the target.
        NavDirections page = shouldUseBulletinOnly
                ? PageSizing.companion.create(root.getId(), deepLinkTarget)
                : BulletinRequests.Fetcher.fetchBulletin(Rest.getGson().toJson(root), deepLinkTarget);
        NavigatorAccess.get().addPage(page);
    }

    private static Map.Entry<Integer, Integer> parseDestination(String item) {
        List<String> param = Arrays.asList(TextUtils.split(item, ":"));

        if (Conditions.nullOrEmpty(param)) {
            Integer none = -1;
            return new AbstractMap.SimpleEntry<>(none, none);
        }

        // A single part such as "40" is an id with no target, so it becomes 40 → -1.
        if (param.size() == 1) {
            return new AbstractMap.SimpleEntry<>(Integer.parseInt(param.get(0)), -1);
        }

        return new AbstractMap.SimpleEntry<>(Integer.parseInt(param.get(0)), Integer.parseInt(param.get(1)));
    }
}
