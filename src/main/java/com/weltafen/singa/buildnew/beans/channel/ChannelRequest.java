package com.weltafen.singa.buildnew.beans.channel;

/**
 * Body of the channel report (SplashModel.updateChannel); no caller fills it yet.
 */
public class ChannelRequest {
}
