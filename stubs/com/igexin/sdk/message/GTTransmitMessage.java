// Stand-in for the Getui push SDK's GTTransmitMessage: a type only; no pass-through messages are delivered.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
