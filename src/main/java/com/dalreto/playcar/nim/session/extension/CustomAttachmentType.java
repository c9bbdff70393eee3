/*
 * Integer codes written to the "type" key of a custom message and matched by the switch in
 * CustomAttachParser, so each value used there must stay distinct.
 */
package com.dalreto.playcar.nim.session.extension;

/**
 * 自定义消息类型常量
 */
public interface CustomAttachmentType {
    /**
     * Codes with no case in CustomAttachParser, like this one, are parsed into a
     * DefaultCustomAttachment.
     */
    int Guess = 0x01;

    /**
     * 暂时没用
     */
    int SnapChat = 0x02;

    /**
     * 暂时没用
     */
    int Sticker = 0x03;

    /**
     * 音视频通话消息
     */
    int RTS = 0x04;

    /**
     * 红包消息
     */
    int RedPacket = 0x64;

    /**
     * 已领取的红包
     */
    int OpenedRedPacket = 0x06;

    /**
     * 表情消息
     */
    int Emoticon = 0x68;

    /**
     * 名片消息
     */
    int ShareCard = 0x07;

    /**
     * 游戏邀请
     */
    int Game = 0x66;

    /**
     * 拼手气消息
     */
    int RedPK = 0x65;

    /**
     * 红人消息
     */
    int RedFriend = 0x67;

    /**
     * 愿望瓶
     */
    int WISH = 0xC8;

    /**
     * 扔漂流瓶
     */
    int BALLOON = 0xC9;

    /**
     * 捡回愿望瓶/回应
     */
    int GET_WISH = 0xCA;

    /**
     * 游戏大厅的邀请
     */
    int GAME_HALL_INVITE = 0x69;
}
