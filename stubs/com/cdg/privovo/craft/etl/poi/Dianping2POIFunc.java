/*
 * Stand-in for com.cdg.privovo.craft.etl.poi.Dianping2POIFunc, the maker's converter of Dianping shop
 * coordinates (coordinate types "1", "4", "7") into POI (GCJ-02) coordinates; no registry serves it.
 * Written from how dianping.tools/parse-dp-store-poi calls it: evaluate(lat, lng) -> {lat, lng}.
 */
package com.cdg.privovo.craft.etl.poi;

/**
 * Takes the coordinates as WGS-84 and applies the published China offset (GCJ-02): the Krasovsky
 * ellipsoid (a = 6378245 m, e^2 = 0.00669342162296594323) and the polynomial/sine offset fields in
 * metres around (105E, 35N), turned into degrees at the point's latitude. Points outside China's
 * bounding box are returned unchanged.
 */
public class Dianping2POIFunc {
    static final double A = 6378245.0, EE = 0.00669342162296594323;

    /** Converts (lat, lng) to GCJ-02; returns {lat, lng}. */
    public double[] evaluate(double lat, double lng) {
        double[] d = delta(lat, lng);
        return new double[] {lat + d[0], lng + d[1]};
    }

    /** The GCJ-02 offset {dLat, dLng} in degrees at (lat, lng); {0, 0} outside China. */
    static double[] delta(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[] {0, 0};
        double x = lng - 105.0, y = lat - 35.0, pi = Math.PI;
        double common = 20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi);
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (common + 20 * Math.sin(y * pi) + 40 * Math.sin(y / 3 * pi)
                        + 160 * Math.sin(y / 12 * pi) + 320 * Math.sin(y * pi / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (common + 20 * Math.sin(x * pi) + 40 * Math.sin(x / 3 * pi)
                        + 150 * Math.sin(x / 12 * pi) + 300 * Math.sin(x / 30 * pi)) * 2 / 3;
        double rad = lat / 180 * pi, magic = 1 - EE * Math.sin(rad) * Math.sin(rad), sq = Math.sqrt(magic);
        return new double[] {dLat * 180 / ((A * (1 - EE)) / (magic * sq) * pi), dLng * 180 / (A / sq * Math.cos(rad) * pi)};
    }
}
