/* Stand-in for the AMap search SDK: POI search over the place table (keyword in name or address, optional circle
   bound), paged, answered on the main thread with code 1000. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type) {
            this.keyword = keyword;
            this.type = type;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches the place table synchronously and never fails, whereas AMap's searchPOI makes a
     * network request and can throw on error.
     */
    public PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (Places.Place place : Places.ALL) {
            // Only the keyword filters places; the query's type is stored but never read, unlike
            // AMap, which limits results to the given POI categories.
            if (!place.matches(query.keyword)) {
                continue;
            }
            int distance = -1;
            if (bound != null) {
                distance = Math.round(place.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()));
                if (distance > bound.radius) {
                    continue;
                }
            }
            found.add(new PoiItem(place, distance));
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        int pages = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), pages);
    }

    /**
     * The whole search runs on the calling thread before only the callback is posted, always with
     * code 1000, whereas AMap runs the search in the background and can report error codes.
     */
    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }
}
