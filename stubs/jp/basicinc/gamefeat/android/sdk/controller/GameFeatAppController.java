// Stand-in for the game-feed ad SDK's controller: activation is the only call, and it has no
// service to reach here.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;

public class GameFeatAppController {
    public void activateGF(Context context, boolean option1, boolean option2, boolean option3) {
    }
}
