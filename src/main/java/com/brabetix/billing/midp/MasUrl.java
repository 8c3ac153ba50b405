/*
 * Holds static billing and trial-expiry settings: button labels, message text, billing and
 * notification URLs, a record store name, try counts and expiry limits, most of them starting as
 * null or -1.
 */
package com.brabetix.billing.midp;

/**
 * Every field is public, static and writable, so other classes can replace these values at run
 * time; none of them are read here.
 */
public class MasUrl {
    
    public static String CLIENT_TIMED_PURCHASE_BUTTON_LABEL = null;
    public static String CLIENT_TIMED_DECLINE_BUTTON_LABEL = null;
    public static String MAS_CLIENT_TIMED_EXPIRATION_URL = null;
    public static String DEFAULT_CLIENT_TIMED_RESPONSE_MESSAGE = null;
    /**
     * Starts at 1, while the try counts and the expiry date start at -1.
     */
    public static int MAS_EXPIRATION_LAUNCHES = 1;
    public static long MAS_EXPIRATION_DATE = -1L;
    public static String DISPLAY_MESSAGE = "This trial application has expired. Please download the full version";
    public static String MAS_PERMITRUN_URL = "http://mbox.monternet.com/4g/w?d=MotorolaE375&url=http%3A%2F%2Ff%2FMasCmd%3Fc%3DPermitRun%26key%3DYOUR_APP_KEY";
    public static String OTA_NOTIFICATION_URL = null;
    
    /** The name of the RMS Notification URL record store */
    public static String OTA_NOTIFICATION_RECORD_STORE = null;
    public static int MAS_OVERSTEP_DOWNLOAD_BY_TIMES_TRY_TIMES = -1;
    public static String MAS_OVERSTEP_DOWNLOAD_BY_TIMES_BILLING_URL = null;
    public static int MAS_PRELOAD_APP_TRY_TIMES = -1;
    public static String MAS_PRELOAD_APP_BASE_BILLING_URL = null;
    public static String MAS_SUBSCRIPTION_BASE_BILLING_URL = null;
    public static String MAS_PACKET_BASE_BILLING_URL = null;
}
