/*
 * Builds the OkHttp CertificatePinner for the REST client from a fixed set of SHA-256 pins,
 * controlled by a config flag and an expiry time. getSSLCertificatePinner returns an empty pinner,
 * which checks nothing, when pinning is off. It adds the pins only while isCertTimeValid finds the
 * current time before the stored expiry, which isDateValid parses in UTC. Instances come from the
 * lazily created singleton in getInstance.
 */
package com.fendedex.delikatesycentrum.functional.rest.pinning;

import com.inverce.mod.core.Log;

import app.core.AppConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.CertificatePinner;

public class SSLCertificatePinner {

    /**
     * This pattern must match the layout of DATE_EXPIRATION, because a parse failure makes
     * isDateValid return false and no pins get added.
     */
    private static final String DATE_EXPIRATION_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_EXPIRATION = "2029-02-10 23:59:59";

    private static SSLCertificatePinner instance;

    public static SSLCertificatePinner getInstance() {
        if (instance == null) {
            instance = new SSLCertificatePinner();
        }

        return instance;
    }

    private boolean isDateValid(String date, String format) {
        DateFormat dateFormat;
        Date expirationDate;

        try {
            dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // Parsing in UTC fixes the expiry as one instant whatever the device's time zone. The
            // before() check is strict, so at the exact expiry instant the result is already
            // false.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            expirationDate = dateFormat.parse(date);

            Date todayDate = new Date(System.currentTimeMillis());
            return todayDate.before(expirationDate);
        } catch (ParseException e) {
            // A ParseException is logged and falls through to false, so an unreadable date counts
            // as expired.
            Log.ex(e);
        }

        return false;
    }

    public CertificatePinner getSSLCertificatePinner() {

        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        if (!AppConfig.pinningEnabled) {
            return builder.build();
        }

        // Pins are only added while the expiration date has not passed
        if (isCertTimeValid()) {
            // Every pin uses the same host pattern. OkHttp accepts a connection to a matching host
            // when any certificate in its chain matches at least one of these pins.
            builder.add("*.shop.example", "sha256/dY/SU+ILBzcar3Cgvlm6N2cvxqVZIWJoKAuxqH68U+Y=");

            builder.add("*.shop.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=");

            builder.add("*.shop.example", "sha256/E3tYcwo9CiqATmKtpMLW5V+pzIq+ZoDmpXSiJlXGmTo=");

            builder.add("*.shop.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=");

            builder.add("*.shop.example", "sha256/nKWcsYrc+y5I8vLf1VGByjbt+Hnasjl+9h8lNKJytoE=");

            builder.add("*.shop.example", "sha256/kiYvDMyumdjn3vRcKqP2uxpP0k9uCTkCVeYO14149Cg=");

            builder.add("*.shop.example", "sha256/xYHihUVpgYbTqnw2NKLQkCtDP/PIrQBGbqtLKzukzTk=");

            builder.add("*.shop.example", "sha256/S4AbJNGvyS57nzJwv8sPMUML8VHSqH1vbiBftdPcErI=");

            builder.add("*.shop.example", "sha256/qiYwp7YXsE0KKUureoyqpQFubb5gSDeoOoVxn6tmfrU=");
        }

        return builder.build();
    }

    public boolean isCertTimeValid() {
        // With pinning turned off, the time check reports valid whatever the date, matching
        // getSSLCertificatePinner's early return of an empty pinner.
        if (!AppConfig.pinningEnabled) {
            return true;
        }
        return isDateValid(DATE_EXPIRATION, DATE_EXPIRATION_FORMAT);
    }

}
