/*
 * Builds point campaigns from JSON in the card website's format and checks how QuadaToUserData
 * turns a campaign and a wallet into messages. It also checks when a campaign counts as ending
 * soon and which plural text a count takes. campaign() writes its validity date into the JSON, so
 * each test can place the campaign's end relative to the current time. wallet() builds a wallet
 * that has only a balance set.
 */
package com.fendedex.delikatesycentrum.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo;
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData;
import com.fendedex.delikatesycentrum.models.user.Wallet;
import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A point campaign as the card website sends it, and the wallet progress message it picks. */
public class PointCampaignTest {

    private static QuadaTo campaign(long validityMillis) {
        // The date is formatted in UTC to match the "timezone":"UTC" field beside it; a local zone
        // would shift the parsed end by the zone's offset. The pattern has no milliseconds, so
        // these are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // ticketTimeDays 3 is the window that isQuadaToEndingSoon checks, and award amount 10 is
        // the goal the messages count against. text1, text2 and text3 are the singular form, the
        // 2-4 plural form and the other plural form.
        String json = "{\"walletName\":\"W1\",\"type\":2,\"ticketTimeDays\":3,\"award\":{\"amount\":10},"
                + "\"text1\":\"point\",\"text2\":\"points\",\"text3\":\"pointz\","
                + "\"validityDate\":{\"date\":\"" + format.format(new Date(validityMillis)) + "\",\"timezone_type\":\"3\",\"timezone\":\"UTC\"},"
                + "\"messages\":["
                + "{\"type\":1,\"line1\":\"start\",\"line2\":\"collect\"},"
                + "{\"type\":2,\"line1\":\"again\",\"line2\":\"collect more\"},"
                + "{\"type\":3,\"line1\":\"<X> <unitname> left\",\"line2\":\"keep going\"},"
                + "{\"type\":4,\"line1\":\"done\",\"line2\":\"take it\"}]}";
        return new Gson().fromJson(json, QuadaTo.class);
    }

    private static Wallet wallet(double balance) {
        Wallet wallet = new Wallet();
        wallet.balance = balance;
        return wallet;
    }

    @Test
    public void walletBalancePicksTheProgressMessage() {
        // A validity ten days ahead keeps the campaign open while the messages are picked.
        QuadaTo quadaTo = campaign(System.currentTimeMillis() + 10L * 24 * 3600 * 1000);

        // With no wallet the type 1 message is picked. With a 0.5 wallet and the flag set, the
        // type 2 message is picked instead.
        assertEquals("start", new QuadaToUserData(quadaTo, null, false).getExtendedHeaderMessageHtml());
        assertEquals("again", new QuadaToUserData(quadaTo, wallet(0.5), true).getExtendedHeaderMessageHtml());
        // 10 to collect, 7.9 held: 3 are missing, and 3 takes the 2-4 plural form
        assertEquals("3 points left", new QuadaToUserData(quadaTo, wallet(7.9), false).getExtendedHeaderMessageHtml());
        // A balance of 12 is past the goal of 10, so the type 4 message is picked, and the
        // extended message is its line2.
        assertEquals("take it", new QuadaToUserData(quadaTo, wallet(12), true).getExtendedMessageHtml());
        // getMessageHtml wraps line1 in bold and a font tag, prefixing the given colour with '#'.
        // It then appends line2 after a space.
        assertEquals("<strong><font color=\"#00ff00\">done</font></strong> take it",
                new QuadaToUserData(quadaTo, wallet(10), false).getMessageHtml("00ff00"));
    }

    @Test
    public void campaignEndsSoonWithinItsTicketDays() {
        long day = 24L * 3600 * 1000;
        // An end 2 days away falls inside the 3 ticket days and 5 days away does not. An end that
        // has already passed also counts as ending soon.
        assertTrue(campaign(System.currentTimeMillis() + 2 * day).isQuadaToEndingSoon());
        assertFalse(campaign(System.currentTimeMillis() + 5 * day).isQuadaToEndingSoon());
        assertTrue(campaign(System.currentTimeMillis() - day).isQuadaToEndingSoon());
        // Worked plural forms: 1 takes text1, 23 ends in 3 and takes text2, and both 12 and 112
        // take text3. The validity date plays no part here, so campaign(0) is enough.
        assertEquals("point", campaign(0).getProgressPluralString(1.0));
        assertEquals("points", campaign(0).getProgressPluralString(23.0));
        assertEquals("pointz", campaign(0).getProgressPluralString(12.0));
        assertEquals("pointz", campaign(0).getProgressPluralString(112.0));
    }
}
