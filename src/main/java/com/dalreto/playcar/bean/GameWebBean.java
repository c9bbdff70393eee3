/*
 * Observable, serializable holder for two lists read from game data: the groups and the resources.
 * It has no logic beyond getters and setters.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class GameWebBean extends BaseObservable implements Serializable {

    private List<GameGroupsBean> groups;
    private List<GameResourceBean> resources;

    public List<GameGroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GameGroupsBean> groups) {
        this.groups = groups;
    }

    public List<GameResourceBean> getResources() {
        return resources;
    }

    public void setResources(List<GameResourceBean> resources) {
        this.resources = resources;
    }
}
