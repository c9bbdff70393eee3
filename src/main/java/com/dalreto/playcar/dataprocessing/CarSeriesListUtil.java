/*
 * sortSeriesList tags each brand bean with the first letter of its brand's pinyin and sorts the
 * list with CarBrandComparator. sortSeriesListGroupByFirst then turns a tagged list into letter
 * marker entries, each followed by its brands sorted with CarBrandComparator2. The grouping step
 * needs beans with the same first value to sit next to each other.
 */
package com.dalreto.playcar.dataprocessing;

import android.text.TextUtils;

import com.dalreto.playcar.bean.CarBrandBean;
import com.dalreto.playcar.utils.CarBrandComparator;
import com.dalreto.playcar.utils.CarBrandComparator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarSeriesListUtil {

    /**
     * Mutates the beans and the list in place. An empty or null brand gets "#"; otherwise only the
     * brand's first character is converted, and only the first character of that pinyin is kept.
     */
    public static List<CarBrandBean> sortSeriesList(List<CarBrandBean> mList) {
        for(int i = 0; i < mList.size(); ++i) {
            String brand = mList.get(i).getBrand();
            if(!TextUtils.isEmpty(brand)) {
                String pinyin = FriendInfoListUtil.getPinYinChar(brand.charAt(0));
                mList.get(i).setFirst(String.valueOf(pinyin.charAt(0)));
                (new StringBuilder()).append(pinyin);
            } else {
                mList.get(i).setFirst("#");
            }
        }

        Collections.sort(mList, new CarBrandComparator());
        return mList;
    }

    /**
     * Builds a new list and leaves the input as it was. Each run of equal getFirst() values gets a
     * marker bean built from -1 and the letter twice, followed by the run sorted with
     * CarBrandComparator2. Example: firsts A, A, B give [marker A, both A beans sorted, marker B,
     * the B bean]. A letter that appears in two separate runs gets two markers. Null or empty
     * input returns an empty list.
     */
    public static List<CarBrandBean> sortSeriesListGroupByFirst(List<CarBrandBean> list) {
        List<CarBrandBean> sortedList = new ArrayList<>();
        if(list != null && list.size() > 0) {
            CarBrandComparator2 carBrandComparator2 = new CarBrandComparator2();
            String content = list.get(0).getFirst();
            sortedList.add(new CarBrandBean(-1, content, content));
            List<CarBrandBean> innerList = new ArrayList<>();

            for(int i = 0; i < list.size(); ++i) {
                if(content.equals(list.get(i).getFirst())) {
                    innerList.add(list.get(i));
                } else {
                    Collections.sort(innerList, carBrandComparator2);
                    sortedList.addAll(innerList);
                    content = list.get(i).getFirst();
                    sortedList.add(new CarBrandBean(-1, content, content));
                    innerList = new ArrayList<>();
                    innerList.add(list.get(i));
                }

                // No later letter change closes the last run, so that run is sorted and flushed
                // here after its final bean is added.
                if(i == list.size() - 1) {
                    Collections.sort(innerList, carBrandComparator2);
                    sortedList.addAll(innerList);
                }
            }
        }

        return sortedList;
    }
}
