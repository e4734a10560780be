/*
 * Prints AppActivity.height to standard output and returns that value to the caller.
 */
package jp.cyvabex.Tokyotower.cocos2dxInterface;

public class FunctionTester {
    public static int TF_S_HP_HR()
    {
        System.out.println("width-display :" + org.cocos2dx.cpp.AppActivity.height);
        return org.cocos2dx.cpp.AppActivity.height;
    }
}
