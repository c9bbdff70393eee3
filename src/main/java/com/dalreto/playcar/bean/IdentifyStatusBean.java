/*
 * Server response that lists identity verification entries. Each StatusBean keeps the raw status
 * and type of one entry. Its helpers map the raw status to checking, success or failed, and to the
 * drawable and label for a face-value grade. Status codes 1, 3 and 4 each count as success, and
 * each has its own grade.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.R;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class IdentifyStatusBean extends BasicBean {

    public static final int TYPE_FACE=1;
    public static final int TYPE_OTHER=2;
    public static final int TYPE_CAR=3;

    public static final int STATUS_CHECKING=0;
    public static final int STATUS_SUCCESS=1;
    public static final int STATUS_FAILED=2;

    private List<StatusBean> list;

    public List<StatusBean> getList() {
        return list;
    }

    public void setList(List<StatusBean> list) {
        this.list = list;
    }


    /**
     * One verification entry. verifyStatus is not read from the data. getVerifyStatus derives it
     * from status on every call.
     */
    public static class StatusBean{
        private int status;
        private int type;
        private String reason;
        private String value;
        private int verifyStatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Statuses 1, 3 and 4 all become STATUS_SUCCESS. Every other status passes through
         * unchanged, so 0 stays checking and 2 stays failed. For example, status=4 gives 1.
         */
        public int getVerifyStatus() {
            switch (status){
                case 1:
                case 3:
                case 4:
                    verifyStatus=STATUS_SUCCESS;
                    break;
                default:
                    verifyStatus=status;
                    break;
            }

            return verifyStatus;
        }

        /**
         * Returns the grade drawable: status 1 gives S, 3 gives A and 4 gives B. Any other status
         * returns 0, meaning no resource, which callers must handle before using it as a drawable
         * id.
         */
        public int getResultRes(){
            switch (status){
                case 1:
                    return R.drawable.ic_face_value_level_s;
                case 3:
                    return R.drawable.ic_face_value_level_a;
                case 4:
                    return R.drawable.ic_face_value_level_b;
                default:
                    return 0;
            }
        }

        /**
         * Gives the grade label that matches getResultRes for statuses 1, 3 and 4, and an empty
         * string for any other status.
         */
        public String getResultStr(){

            switch (status){
                case 1:
                    return "颜值认证 S";
                case 3:
                    return "颜值认证 A";
                case 4:
                    return "颜值认证 B";
                default:
                    return "";
            }
        }

    }
}
