/*
 * Stand-in for com.cdg.privovo.craft.etl.poi.DianpingMapBar2GCJ02Func, the maker's converter of
 * Dianping's Mapbar coordinates (coordinate type "2" and stores of unknown type) into GCJ-02; no
 * registry serves it. Written from how dianping.tools/parse-dp-store-poi calls it:
 * evaluate(lat, lng) -> {lat, lng}.
 */
package com.cdg.privovo.craft.etl.poi;

/**
 * Models a Mapbar coordinate as GCJ-02 shifted once more by the GCJ-02 offset field
 * (mapbar = gcj + delta(gcj)) and removes that shift: gcj = mapbar - delta(mapbar). The field varies
 * slowly, so the one-step inverse errs by well under a metre. Outside China nothing is shifted.
 */
public class DianpingMapBar2GCJ02Func {
    /** Converts Mapbar (lat, lng) to GCJ-02; returns {lat, lng}. */
    public double[] evaluate(double lat, double lng) {
        double[] d = Dianping2POIFunc.delta(lat, lng);
        return new double[] {lat - d[0], lng - d[1]};
    }
}
