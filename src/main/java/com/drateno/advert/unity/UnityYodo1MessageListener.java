/*
 * Takes the Unity object name, method name and single string argument of each message.
 */
package com.drateno.advert.unity;

/**
 * Receives the messages that the library sends to the Unity game.
 */
public interface UnityYodo1MessageListener {

    void unitySendMessage(String objName, String callName, String sendMsg);
}
