/*
 * Declares a BasicBean subtype with no fields or methods of its own.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class LoginBean extends BasicBean {
}
