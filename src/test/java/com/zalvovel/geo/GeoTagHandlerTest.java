/*
 * Feeds GeoTagHandler.readGeoElement path and text pairs for a point, a polygon and two place
 * fields, then checks the tag table. The point splits at the space into latitude and longitude,
 * and the polygon becomes an array of its six numbers. A path the handler does not know adds
 * nothing, so exactly five tags remain.
 */
package com.zalvovel.geo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Hashtable;

/** Job 19: a geo element's values go into the tag table. */
public class GeoTagHandlerTest {

	@Test
	public void readsPointPolygonAndPlaceFields() {
		GeoTagHandler handler = new GeoTagHandler();
		Hashtable tags = new Hashtable();
		handler.readGeoElement(tags, "/status/geo/georss:point", "52.52 13.40");
		handler.readGeoElement(tags, "/status/place/bounding_box/georss:polygon", "52.3 13.0 52.7 13.0 52.7 13.8");
		handler.readGeoElement(tags, "/status/place/name", "Berlin");
		handler.readGeoElement(tags, "/status/place/country", "Germany");
		handler.readGeoElement(tags, "/status/place/unknown", "ignored");

		assertEquals("52.52", tags.get("GEOLOCATION_LATITUDE"));
		assertEquals("13.40", tags.get("GEOLOCATION_LONGITUDE"));
		assertArrayEquals(new String[] { "52.3", "13.0", "52.7", "13.0", "52.7", "13.8" },
				(String[]) tags.get("GEOLOCATION_POLYGON"));
		assertEquals("Berlin", tags.get("GEOLOCATION_PLACE_NAME"));
		assertEquals("Germany", tags.get("GEOLOCATION_COUNTRY"));
		assertEquals(5, tags.size());
	}
}
