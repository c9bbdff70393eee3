/*
 * A plain Serializable class with no fields and no BasicBean base.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class WishCommentBean implements Serializable {
}
