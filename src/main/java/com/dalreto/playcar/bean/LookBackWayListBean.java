/*
 * Models a page of look-back entries: the outer bean holds an int has_more value and the entry
 * list, and each nested entry turns its raw type, user name, address and time into display
 * strings. The nested getFormat methods only read fields, so they can be called in any order once
 * the fields are filled.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.List;

public class LookBackWayListBean extends BasicBean {

    private int has_more;
    private List<LookBackWayBean> look_back;

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<LookBackWayBean> getLook_back() {
        return look_back;
    }

    public void setLook_back(List<LookBackWayBean> look_back) {
        this.look_back = look_back;
    }

    public static class LookBackWayBean extends BasicBean {
        /*
         * type: 1=聊天室；2=违章高发分享；3=缓行拥堵分享；4=路况事件分享；5=路面提醒；6=查酒驾分享；7=对讲信息；其他=红包
         */
        private int type;
        private String user_name;
        private String addr;
        private String time;
        /**
         * Coordinates are strings here, unlike the doubles in LocationBean, so callers must parse
         * them before doing any arithmetic.
         */
        private String longitude;
        private String latitude;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Appends a fixed suffix to user_name chosen by type; types 1 to 7 each have their own
         * suffix, and every other value, such as 0 or 8, gets the red-packet suffix. A null
         * user_name is concatenated as the text "null".
         */
        public String getFormatType() {
            String name;
            switch (type) {
                case 1:
                    name = user_name + "的聊天室";
                    break;
                case 2:
                    name = user_name + "的违章高发分享";
                    break;
                case 3:
                    name = user_name + "的缓行拥堵分享";
                    break;
                case 4:
                    name = user_name + "的路况事件分享";
                    break;
                case 5:
                    name = user_name + "的路面提醒";
                    break;
                case 6:
                    name = user_name + "的查酒驾分享";
                    break;
                case 7:
                    name = user_name + "的对讲信息";
                    break;
                default:
                    name = user_name + "的红包";
                    break;
            }
            return name;
        }

        public String getFormatAddr() {
            return "地点：" + addr;
        }

        /**
         * Passes the raw time string to TimeUtils.timeStamp2Date with the pattern "MM/dd HH:mm"
         * and puts a time label in front; how the string is parsed is left to that helper.
         */
        public String getFormatTime() {
            return "时间：" + TimeUtils.timeStamp2Date(time, "MM/dd HH:mm");
        }
    }
}
