/*
 * Carries two flags for drawing the user menu list. Both are primitive booleans that start false,
 * so an entry is neither last of its group nor last of all until a setter marks it.
 */
package com.belnelin.common.bean;

import java.io.Serializable;

/** One entry of the user menu list (MetaUtils.setUserItemList): the last of its group, or of all. */
public class UserItemBean implements Serializable {
    private boolean groupLast;
    private boolean allLast;

    public boolean isGroupLast() {
        return groupLast;
    }

    public void setGroupLast(boolean groupLast) {
        this.groupLast = groupLast;
    }

    public boolean isAllLast() {
        return allLast;
    }

    public void setAllLast(boolean allLast) {
        this.allLast = allLast;
    }
}
