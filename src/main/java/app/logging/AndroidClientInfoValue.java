/*
 * Immutable value describing an Android client: an Integer SDK version plus eleven String fields
 * such as model, locale and mccMnc. Instances come only from the nested builder, whose setters
 * fill mutable copies of the same fields and whose build passes them to the private constructor.
 * Any field may be null, and equals, hashCode and toString treat null as an ordinary value instead
 * of rejecting it. Equality is defined against the AndroidClientInfo getters, so the other object
 * need not be this class.
 */
package app.logging;

final class AndroidClientInfoValue extends AndroidClientInfo {
    /**
     * Boxed Integer rather than int, so an unset SDK version stays null; equals compares it with
     * Integer.equals, so two separate Integer objects holding 30 still match.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * Private and without null checks: arguments are stored exactly as the builder passes them, in
     * declaration order, so an unset builder field becomes null here.
     */
    private AndroidClientInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String toString() {
        // Labels follow field order and a null field prints as the word null; for example,
        // sdkVersion 30 with everything else unset gives AndroidClientInfo{sdkVersion=30,
        // model=null, ..., applicationBuild=null}.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", " + "product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", " + "fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", " + "applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field comparison.
        if (o == this) {
            return true;
        }
        // Tests against the AndroidClientInfo supertype, not this class; a null argument fails
        // instanceof and returns false.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo)o;
            // For each field, a null on this side matches only a null getter result, and otherwise
            // String or Integer equals decides; the && chain stops at the first differing field,
            // checking fields in declaration order.
            return (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion())) && (this.model == null ? that.getModel() == null : this.model.equals(that.getModel())) && (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware())) && (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice())) && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct())) && (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild())) && (this.manufacturer == null ? that.getManufacturer() == null : this.manufacturer.equals(that.getManufacturer())) && (this.fingerprint == null ? that.getFingerprint() == null : this.fingerprint.equals(that.getFingerprint())) && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale())) && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry())) && (this.mccMnc == null ? that.getMccMnc() == null : this.mccMnc.equals(that.getMccMnc())) && (this.applicationBuild == null ? that.getApplicationBuild() == null : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash, using 0 for null and letting int overflow wrap. With sdkVersion 30,
        // the first step gives 1000003 ^ 30 = 1000029 before the next multiply. Because every step
        // multiplies, swapping two field values generally changes the result. Equal field values
        // give equal hashes, which keeps this consistent with equals for two instances of this
        // class.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.model == null ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= this.hardware == null ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= this.device == null ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= this.product == null ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= this.osBuild == null ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= this.locale == null ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= this.country == null ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= this.applicationBuild == null ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    /**
     * Mutable builder: every setter stores its argument unchecked, including null, and returns
     * this, so calls can be chained in any order. No field is required, so build on a fresh
     * builder yields an instance with all twelve fields null.
     */
    static final class AndroidClientInfoBuilderImpl extends AndroidClientInfoBuilder {
        private Integer sdkVersion;
        private String model;
        private String hardware;
        private String device;
        private String product;
        private String osBuild;
        private String manufacturer;
        private String fingerprint;
        private String locale;
        private String country;
        private String mccMnc;
        private String applicationBuild;

        AndroidClientInfoBuilderImpl() {
        }

        @Override
        public AndroidClientInfoBuilder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public AndroidClientInfo build() {
            // Each call creates a new value from the builder's current fields, so one builder can
            // produce several instances, and later setter calls leave values already built
            // unchanged.
            return new AndroidClientInfoValue(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
