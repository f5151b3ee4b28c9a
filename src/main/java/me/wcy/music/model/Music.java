/*
 * Plain holder of one song's fields, set once in the constructor and read through getters.
 * PlayService builds LOCAL entries from downloaded files, with a zero id and duration and empty
 * text fields.
 */
package me.wcy.music.model;

/**
 * 歌曲：一个在线或本地音频及其显示信息。
 */
public class Music {

    /**
     * PlayService.updateMusicList creates LOCAL entries.
     */
    public enum Type {
        ONLINE,
        LOCAL
    }

    private Type type;
    private long id;
    /** 标题 (景点 SubTitle) */
    private String title;
    /** 歌词文本 (irc) */
    private String artist;
    /** 小图地址 */
    private String album;
    /** 时长 ms */
    private long duration;
    /** 播放地址或本地文件路径 */
    private String path;
    private String coverPath;
    /** MainTitle */
    private String fileName;
    private long fileSize;
    private String year;
    private String lyricPath;

    /**
     * Takes all twelve fields in declaration order; no argument is checked, so nulls are kept as
     * given.
     */
    public Music(Type type, long id, String title, String artist, String album, long duration, String path,
                 String coverPath, String fileName, long fileSize, String year, String lyricPath) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.path = path;
        this.coverPath = coverPath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.year = year;
        this.lyricPath = lyricPath;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
