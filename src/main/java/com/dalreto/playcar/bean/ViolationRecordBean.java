/*
 * Carries a violation query result: summary totals, the query time, an error code, a paging flag
 * and a list of ItemBean records, one per violation. Helpers turn the query timestamp and error
 * code into display text, and each ItemBean also keeps a selection flag that callers can toggle
 * per record.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class ViolationRecordBean extends BasicBean implements Serializable {
    private List<ItemBean> list;
    private int has_more;
    private long query_time;
    private int err_type;
    /**
     * The three totals start as the string "0" rather than null, so a bean whose totals were never
     * set still shows zero.
     */
    private String scores_all = "0";
    private String violation_size = "0";
    private String fine_all = "0";

    /**
     * query_time is multiplied by 1000 before formatting, so 1600 is passed to
     * TimeUtils.timeStamp2Datevalue as 1600000.
     */
    public String getFormatTime() {
        return TimeUtils.timeStamp2Datevalue(query_time * 1000);
    }

    /**
     * True for any nonzero err_type.
     */
    public boolean isShowError() {
        return err_type != 0;
    }

    /**
     * Code 1 gives the information-error label and 2 the incomplete-information label; 0 and any
     * other code fall through to the normal label.
     */
    public String getFormatErrorType() {
        if (err_type == 0) {
            return "正常";
        } else if (err_type == 1) {
            return "信息错误";
        } else if (err_type == 2) {
            return "信息不全";

        } else
            return "正常";
    }

    public List<ItemBean> getList() {
        return list;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public long getQuery_time() {
        return query_time;
    }

    public void setQuery_time(long query_time) {
        this.query_time = query_time;
    }

    public int getErr_type() {
        return err_type;
    }

    public void setErr_type(int err_type) {
        this.err_type = err_type;
    }


    public String getScores_all() {
        return scores_all;
    }

    public void setScores_all(String scores_all) {
        this.scores_all = scores_all;
    }


    public String getViolation_size() {
        return violation_size;
    }

    public void setViolation_size(String violation_size) {
        this.violation_size = violation_size;
    }

    public String getFine_all() {
        return fine_all;
    }

    public void setFine_all(String fine_all) {
        this.fine_all = fine_all;
    }

    /**
     * One violation record; scores arrives as text while fine is a whole int, so the two totals
     * are handled as different types.
     */
    public static class ItemBean implements Serializable {

        private String pe_id;
        /// <summary>
        /// 扣分
        /// </summary>
        private String scores;
        /// <summary>
        /// 罚款
        /// </summary>
        private int fine;
        /// <summary>
        /// 违章内容
        /// </summary>
        private String content;
        /// <summary>
        /// 违章地点
        /// </summary>
        private String addr;
        /// <summary>
        /// 违章时间
        /// </summary>
        private long time;
        /// <summary>
        /// 是否处理（0：未处理，1：已经处理）
        /// </summary>
        private int is_handle;

        /**
         * Unlike the other fields it is a boolean, exposed through isSelected and setSelected
         * rather than a get prefix.
         */
        private boolean isSelected;

        /// <summary>
        /// 是否需要din
        /// </summary>
        private int need_din;
        /// <summary>
        /// 上传文件数量
        /// </summary>
        private int need_file_number;

        public String getPe_id() {
            return pe_id;
        }

        public void setPe_id(String pe_id) {
            this.pe_id = pe_id;
        }

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public int getFine() {
            return fine;
        }

        public void setFine(int fine) {
            this.fine = fine;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getIs_handle() {
            return is_handle;
        }

        public void setIs_handle(int is_handle) {
            this.is_handle = is_handle;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getNeed_din() {
            return need_din;
        }

        public void setNeed_din(int need_din) {
            this.need_din = need_din;
        }

        public int getNeed_file_number() {
            return need_file_number;
        }

        public void setNeed_file_number(int need_file_number) {
            this.need_file_number = need_file_number;
        }
    }


}
