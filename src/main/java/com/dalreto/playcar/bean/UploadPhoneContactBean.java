/*
 * Adds no fields; a response of this type carries only what BasicBean holds.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class UploadPhoneContactBean extends BasicBean {
}
