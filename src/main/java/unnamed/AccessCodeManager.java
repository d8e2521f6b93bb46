/*
 * Stores and reads access codes in AuthCache under a key made of the prefix "accessCode", a seed
 * from DeviceInfo, the first non-loopback IPv4 address, the device id and the app id.
 * verifyAccessCode writes a code and getAccessCode reads one back. Both build the same key, so a
 * lookup only finds a code that was stored while the same address was in use. clearAccessCodes
 * removes every entry with that prefix from the "cuAuthCacheName" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * AccessCode base
 */
public class AccessCodeManager {
    private static Boolean enabled = true;
    /**
     * An empty code or a missing address stores nothing and returns false; otherwise the result is
     * whatever AuthCache.putString reports.
     */
    public static boolean verifyAccessCode(Context context, String deviceId, String appId, String accessCode){
        if (TextChecks.isNotEmpty(accessCode)) {
            String key = buildCacheKey(context, deviceId, appId);
            if (TextChecks.isNotEmpty(key)) {
                return AuthCache.putString(context, key, accessCode);
            }
        }
        return false;
    }

    /**
     * Removals are gathered in one editor and written with a single synchronous commit.
     */
    public static void clearAccessCodes(Context context){
        SharedPreferences accessPrefs = context.getSharedPreferences("cuAuthCacheName",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = accessPrefs.edit();
        for (String key : accessPrefs.getAll().keySet()) {
            if (key.startsWith("accessCode")){
                edit.remove(key);
            }
        }
        edit.commit();
    }

    // The cache key is bound to the current local IPv4 address; without one there is no key.
    private static String buildCacheKey(Context context, String deviceId, String appId) {
        String keySeed = DeviceInfo.getKeySeed(context);
        String localIpv4Address = getLocalIpv4Address();
        if (TextChecks.isNotEmpty(localIpv4Address)) {
            return "accessCode" + keySeed + localIpv4Address + deviceId + appId;
        }
        return null;
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first IPv4 address
     * that is not loopback; with none, or on SocketException, it returns null.
     */
    private static String getLocalIpv4Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
            return null;
        } catch (SocketException e) {
            return null;
        }
    }

    /**
     * Any exception while building the key or reading is swallowed and yields null, the same
     * result as no address or no stored code.
     */
    public static String getAccessCode(Context context, String deviceId, String appId){
        try {
            String cacheKey = buildCacheKey(context, deviceId, appId);
            if (TextChecks.isNotEmpty(cacheKey)){
                return AuthCache.getString(context, cacheKey);
            }
        } catch (Exception e) {

        }
        return null;
    }

}
