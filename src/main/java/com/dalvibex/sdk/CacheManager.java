/*
 * Keeps a cache of up to five campaigns under a subdirectory of the activity's cache directory,
 * each entry holding an id, the date it was added and the names of files stored in a res-<id>
 * folder. The constructor loads the list from a text file; addCampaign downloads files and records
 * an entry, removeCampaign deletes the folder and entry, refreshCampaign chains the two, and
 * saveCampaignList writes the list back. updateCampaigns hands an operations document to a
 * background CacheUpdateTask that drives these methods.
 */
package com.dalvibex.sdk;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheManager {
    /**
     * The list file sits directly inside the subdirectory; CacheUpdateTask repeats this literal
     * when it deletes the file.
     */
    final private String cacheFileName = "cache_manager.txt";
    Activity activity = null;
    JSONArray campaigns = null;
    boolean ready = true;
    /**
     * Becomes true when a list is loaded from disk or when CacheUpdateTask finds campaigns;
     * getCachedFile and toJsonString return null while it is false.
     */
    boolean cached = false;
    String subDirectory = null;
    private Thread updateThread = null;

    public CacheManager(Activity activity, String subDirectory) {
        this.activity = activity;
        this.subDirectory = subDirectory;

        // Creates the subdirectory so that later downloads and the list file have a parent folder;
        // mkdir makes only this one level.
        File directory = new File(this.activity.getCacheDir(), this.subDirectory);
        if(!directory.exists()) {
            directory.mkdir();
        }

        File cacheFile = new File(this.activity.getCacheDir(), this.subDirectory + "/" + this.cacheFileName);
        if(cacheFile.exists() && !cacheFile.isDirectory()) {
            String cache_list_json = "";
            try (FileInputStream in = new FileInputStream(cacheFile)) {
                int r;
                while( (r = in.read()) != -1 ) {
                    cache_list_json += (char)r;
                }
            } catch (FileNotFoundException e) {
                DalviBexLog.logException(e);
            } catch (IOException e) {
                DalviBexLog.logException(e);
            }

            DalviBexLog.debug("CacheManager", "cache_list_json : " + cache_list_json);
            // An empty or unparsable file leaves campaigns null, after which every method that
            // checks it returns false or null until a new CacheManager is built.
            if(cache_list_json.compareToIgnoreCase("") != 0) {
                try {
                    JSONObject cache_list_object = new JSONObject(cache_list_json);
                    // optJSONArray gives null when the key is missing or is not an array, yet
                    // cached is still set to true below.
                    this.campaigns = cache_list_object.optJSONArray("campaigns");

                    this.cached = true;
                } catch (JSONException e) {
                    DalviBexLog.logException(e);
                }
            }
        }
        else {
            this.campaigns = new JSONArray();
            this.cached = false;
        }
    }

    /**
     * Deletes children before the folder itself, since File.delete fails on a non-empty directory;
     * a null listFiles result goes straight to deleting the folder.
     */
    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File [] child_array = fileOrDirectory.listFiles();
            if(child_array != null && child_array.length > 0) {
                for (File child : child_array) {
                    deleteRecursive(child);
                }
            }
            fileOrDirectory.delete();
        }
        else {
            fileOrDirectory.delete();
        }
    }

    /**
     * Returns true only when at least one listed file downloads with the result OK; the entry then
     * records the id, today's date as yyyy-MM-dd and each such file's name. A missing id, a
     * missing files array or no successful download returns false.
     */
    boolean addCampaign(JSONObject new_campaign) {
        if(this.campaigns == null || new_campaign == null || this.activity == null || this.subDirectory == null) {
            return false;
        }

        try {
            int campId = new_campaign.optInt("id_campaign", -1);
            if(campId == -1) {
                return false;
            }

            JSONArray files = new_campaign.optJSONArray("files");
            if(files == null) {
                return false;
            }

            JSONObject metadata = new JSONObject();
            JSONArray file_list = new JSONArray();

            String directoryName = "res-" + campId;

            // for each file to load
            for(int c = 0 ; c < files.length() ; c++) {
                String file_name = files.optString(c, "");

                if(file_name.compareToIgnoreCase("") != 0) {
                    FileDownloadTask fdt = new FileDownloadTask(this);
                    // Downloads run one at a time, because get() waits for each task's result; an
                    // interrupted or failed wait jumps to the catch blocks and abandons the
                    // remaining files.
                    String result = fdt.execute(file_name, directoryName).get();

                    if(result != null && result.compareToIgnoreCase("OK") == 0) {
                        // Only the file name is kept, so a URL ending in /img/banner.png records
                        // banner.png, which getCachedFile later matches.
                        file_list.put(Uri.parse(file_name).getLastPathSegment());
                    }
                }
            }

            if(file_list.length() > 0) {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();

                metadata.put("id_campaign", campId);
                metadata.put("date_added", dateFormat.format(date));
                metadata.put("files", file_list);

                // Caps the list at five: with entries at indexes 0 to 4, a sixth campaign replaces
                // index 0 and the length stays 5.
                if(this.campaigns.length() < 5) {
                    this.campaigns.put(metadata);
                }
                else {
                    // list is full: overwrite the first entry
                    this.campaigns.put(0, metadata);
                }

                return true;
            }

        } catch (JSONException e) {
            DalviBexLog.logException(e);
        } catch (InterruptedException e) {
            DalviBexLog.logException(e);
        } catch (ExecutionException e) {
            DalviBexLog.logException(e);
        }

        return false;
    }

    /**
     * Builds a new array without any entry whose id matches, deleting each matching entry's
     * res-<id> folder, then swaps it in; non-object entries are dropped and true is returned even
     * when nothing matched.
     */
    final boolean removeCampaign(JSONObject del_campaign) {
        if(this.campaigns == null || del_campaign == null || this.activity == null || this.subDirectory == null) {
            return false;
        }

        int campId = del_campaign.optInt("id_campaign", -1);
        if(campId == -1) {
            return false;
        }

        JSONArray newArray = new JSONArray();
        for (int c = 0; c < this.campaigns.length(); c++) {
            JSONObject campObj = this.campaigns.optJSONObject(c);
            if(campObj != null) {
                if (campObj.optInt("id_campaign", -1) != campId) {
                    newArray.put(campObj);
                }
                else {
                    String directoryName = "res-" + campId;
                    File directory = new File(this.activity.getCacheDir(), this.subDirectory + "/" + directoryName);
                    if (directory.exists()) {
                        CacheManager.deleteRecursive(directory);
                        DalviBexLog.debug("CacheManager", "Remove campaign directory : " + this.activity.getCacheDir() + "/" + this.subDirectory + "/" + directoryName);
                    }
                }
            }
        }
        this.campaigns = newArray;

        return true;
    }

    /**
     * Removes and then re-adds the campaign so that its files are downloaded again; it returns
     * true whatever addCampaign reports, so a failed download leaves the campaign absent.
     */
    final boolean refreshCampaign(JSONObject ref_campaign) {
        if(this.campaigns == null || ref_campaign == null || this.activity == null || this.subDirectory == null) {
            return false;
        }

        removeCampaign(ref_campaign);
        addCampaign(ref_campaign);

        return true;
    }

    /**
     * Deletes the old file before writing, so when toJsonString yields null, for example while
     * cached is false, the list file ends up removed and false is returned.
     */
    final boolean saveCampaignList() {
        if(this.campaigns == null || this.activity == null || this.subDirectory == null) {
            return false;
        }

        File cacheFile = new File(this.activity.getCacheDir(), this.subDirectory + "/" + this.cacheFileName);
        if(cacheFile.exists() && !cacheFile.isDirectory()) {
            cacheFile.delete();
        }

        String campaignsJson = toJsonString();

        DalviBexLog.debug("CacheManager", "campaigns : " + campaignsJson);

        if(campaignsJson != null) {
            try {
                FileWriter writer = new FileWriter(cacheFile, false);
                writer.write(campaignsJson);
                writer.close();

                DalviBexLog.debug("CacheManager", this.activity.getCacheDir() + "/" + this.subDirectory + "/" + this.cacheFileName + " saved");

                return true;
            } catch (IOException e) {
                DalviBexLog.logException(e);
            }
        }

        return false;
    }

    /**
     * Returns null while cached is false or when no entry with that id lists the name; the first
     * match wins, and the path is built without checking that the file exists.
     */
    public File getCachedFile(int campaignId, String fileName) {
        if(this.campaigns == null || this.activity == null || this.subDirectory == null || !this.cached) {
            return null;
        }

        for(int c = 0 ; c < this.campaigns.length() ; c++) {
            JSONObject campaignObject = this.campaigns.optJSONObject(c);
            if(campaignObject != null) {
                if (campaignObject.optInt("id_campaign", -1) == campaignId) {
                    JSONArray campaignFileArray = campaignObject.optJSONArray("files");
                    if (campaignFileArray != null) {
                        for (int cf = 0; cf < campaignFileArray.length(); cf++) {
                            String campaignFileName = campaignFileArray.optString(cf, "");
                            // The name matches without regard to case; the path uses the stored name.
                            if (campaignFileName.compareToIgnoreCase(fileName) == 0) {
                                String directoryName = "res-" + campaignId;
                                return new File(this.activity.getCacheDir(), this.subDirectory + "/" + directoryName + "/" + campaignFileName);
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isCached() {
        return this.cached;
    }

    /**
     * Wraps the list as an object with a single campaigns key, the same shape that the constructor
     * reads back.
     */
    public String toJsonString() {
        if(this.campaigns == null || !this.cached) {
            return null;
        }

        JSONObject root = new JSONObject();
        try {
            root.put("campaigns", this.campaigns);

            return root.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns true as soon as the background thread starts, before any campaign changes, and
     * isReady reports false until CacheUpdateTask finishes; bad input or unparsable JSON returns
     * false with ready restored.
     */
    public boolean updateCampaigns(String newCampaignsJson, boolean useNetwork) {
        this.ready = false;

        if( newCampaignsJson == null || this.campaigns == null || this.activity == null || this.subDirectory == null ) {
            this.ready = true;
            return false;
        }

        try {
            JSONObject newCampaignsObject = new JSONObject(newCampaignsJson);

            this.updateThread = new Thread(new CacheUpdateTask(this, newCampaignsObject, useNetwork));
            this.updateThread.start();
        } catch (JSONException e) {
            DalviBexLog.logException(e);
            this.ready = true;
            return false;
        }

        return true;
    }
}
