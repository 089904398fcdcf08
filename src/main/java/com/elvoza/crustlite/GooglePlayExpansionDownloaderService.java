package com.elvoza.crustlite;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class GooglePlayExpansionDownloaderService extends DownloaderService {
    // You must use the public key belonging to your publisher account
    public String getPublicKey() {return BASE64_PUBLIC_KEY;}
    // You should also modify this salt
    public byte[] getSALT() {return SALT;}
    /**
     * Using getName() keeps the returned string in step if the receiver class is renamed or moved.
     */
    public String getAlarmReceiverClassName() { return GooglePlayExpansionAlarmReceiver.class.getName(); }
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    private static final byte[] SALT = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };
}
