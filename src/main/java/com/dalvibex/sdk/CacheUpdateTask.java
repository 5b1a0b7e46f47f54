/*
 * Runs on the thread started by CacheManager.updateCampaigns and applies each entry of the
 * request's campaigns array to its owner according to the entry's operation field. It then saves
 * or deletes the list file and sets the owner's ready flag back to true, changing the owner's
 * fields directly.
 */
package com.dalvibex.sdk;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

class CacheUpdateTask implements Runnable {
    final CacheManager owner;
    final JSONObject request;
    final boolean online;

    CacheUpdateTask(final CacheManager owner, final JSONObject request, final boolean online) {
        this.owner = owner;
        this.request = request;
        this.online = online;
    }

    @Override
    public void run() {
        // A request without a "campaigns" array changes nothing.
        JSONArray campaigns = this.request.optJSONArray("campaigns");
        if(campaigns == null) {
            this.owner.ready = true;
            return;
        }

        // Operations compare without regard to case; add and refresh need the online flag, an
        // offline refresh only removes the campaign, remove works either way, and other values or
        // non-object entries are skipped.
        for(int c = 0 ; c < campaigns.length() ; c++) {
            JSONObject campaign = campaigns.optJSONObject(c);
            if(campaign != null) {
                String operation = campaign.optString("operation", "");
                if (operation.compareToIgnoreCase("") != 0) {
                    if (operation.compareToIgnoreCase("add") == 0 && this.online) {
                        this.owner.addCampaign(campaign);
                    } else if (operation.compareToIgnoreCase("remove") == 0) {
                        this.owner.removeCampaign(campaign);
                    } else if (operation.compareToIgnoreCase("refresh") == 0 && this.online) {
                        this.owner.refreshCampaign(campaign);
                    } else if (operation.compareToIgnoreCase("refresh") == 0 && !this.online) {
                        this.owner.removeCampaign(campaign);
                    }
                }
            }
        }

        // Any remaining campaign marks the cache as present and writes the list; an empty list
        // deletes the file and clears cached.
        if(this.owner.campaigns.length() > 0) {
            this.owner.cached = true;
            this.owner.saveCampaignList();
        }
        else {
            DalviBexLog.debug("CacheManager", "No campaigns cached ; remove cache file : " + this.owner.activity.getCacheDir() + "/" + this.owner.subDirectory + "/cache_manager.txt");
            File cacheFile = new File(this.owner.activity.getCacheDir(), this.owner.subDirectory + "/cache_manager.txt");
            if(cacheFile.exists() && !cacheFile.isDirectory()) {
                cacheFile.delete();
            }

            this.owner.cached = false;
        }

        // Set last, so isReady turns true only after the list file reflects the update.
        this.owner.ready = true;
    }
}
