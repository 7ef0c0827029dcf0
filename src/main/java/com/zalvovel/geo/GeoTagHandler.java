/*
 * Copies one geolocation element into a caller's Hashtable under a fixed GEOLOCATION_* key, picked
 * by the first suffix the element path ends with; paths matching no suffix leave the table
 * unchanged.
 */
package com.zalvovel.geo;

import com.zalvovel.util.StringUtil;
import com.zalvovel.xml.ElementHandler;

import java.util.Hashtable;

public final class GeoTagHandler extends ElementHandler {

    public void readGeoElement(Hashtable tags, String key, String value) {

        String[] kv;

        if (key.endsWith("/georss:point")) {
            // The point text holds latitude then longitude, e.g. "45.5 -73.6" stores "45.5" and
            // "-73.6".
            kv = StringUtil.split(value, ' ');
            tags.put("GEOLOCATION_LATITUDE", kv[0]);
            tags.put("GEOLOCATION_LONGITUDE", kv[1]);
        } else if (key.endsWith("/id")) {
            tags.put("GEOLOCATION_PLACE_ID", value);
        } else if (key.endsWith("/name")) {
            tags.put("GEOLOCATION_PLACE_NAME", value);
        } else if (key.endsWith("/full_name")) {
            tags.put("GEOLOCATION_PLACE_FULL_NAME", value);
        } else if (key.endsWith("/place_type")) {
            tags.put("GEOLOCATION_PLACE_TYPE", value);
        } else if (key.endsWith("/url")) {
            tags.put("GEOLOCATION_PLACE_URL", value);
        } else if (key.endsWith("/georss:polygon")) {
            // Unlike the other branches, this stores the split array itself, not a String.
            tags.put("GEOLOCATION_POLYGON", StringUtil.split(value, ' '));
        } else if (key.endsWith("/country")) {
            tags.put("GEOLOCATION_COUNTRY", value);
        }
    }
}
