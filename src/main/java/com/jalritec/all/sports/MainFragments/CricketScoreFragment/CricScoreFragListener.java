/*
 * Adapts Volley's untyped callbacks to the cricket score fragment: a successful reply is cast to a
 * JSONObject and handed to the fragment's parser, and a failed request is passed on to its error
 * display.
 */
package com.jalritec.all.sports.MainFragments.CricketScoreFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class CricScoreFragListener implements Response.Listener, Response.ErrorListener {
    public final CricScoreFragment fragment;

    public CricScoreFragListener(CricScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CricScoreFragment.onScoreError(fragment, error);
    }

    @Override
    public void onResponse(Object response) {
        CricScoreFragment.handleScoresResponse(fragment, (JSONObject) response);
    }
}
