/*
 * Fetches a URL with an HTTP GET on an AsyncTask background thread and returns the response body
 * as one string. The body is read as UTF-8, and its lines are joined without their line breaks.
 */
package org.cocos2dx.cpp;

import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public class HttpGetTask extends AsyncTask<Void, Void, String> {
    private String url = null;

    public HttpGetTask(String url){
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... params){
        // Stays empty if any step throws, so a failed request returns an empty string rather than
        // null.
        String resp = "";

        AndroidHttpClient client = null;
        try{
            client = AndroidHttpClient.newInstance("Android UserAgent");
            HttpGet get = new HttpGet(url);
            HttpResponse res = client.execute(get);
            BufferedReader reader = new BufferedReader(new InputStreamReader(res.getEntity().getContent(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while((line=reader.readLine())!=null){
                sb.append(line);
            }
            resp = sb.toString();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The client is still null if newInstance threw; closing it releases its connections.
            if(client!=null && client.getConnectionManager()!=null){
                client.close();
            }
        }
        return resp;
    }
}
