/*
 * Models a response envelope made of an int code, a message and a list of video records, where
 * each record carries its own list of playback stream entries. The classes only store values
 * through plain getters and setters, and nothing here validates, orders or copies them. Data is
 * reached top-down: the outer object holds DataBean items and each DataBean holds PlayUrlBean
 * items, so a stream address is read through getData, then getPlay_url, then getPlayURL. No field
 * has a serialization annotation, so a field-name mapper such as Gson must see JSON keys spelled
 * exactly as these fields, including the capitalised stream keys.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetAllVideoBean {

    /**
     * Reads 0 when the key is absent, since an int field keeps its default; a missing code cannot
     * be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null rather than empty when no list was set, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One video record; its time fields are kept as plain text, with no parsing or format checks
     * here.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String desc;
        /**
         * Held as a String while id is an int, so the two identifiers cannot be swapped without
         * conversion.
         */
        private String video_id;
        /**
         * An int flag that reads 0 when absent; nothing here limits it to particular values.
         */
        private int is_show;
        private String add_time;
        private int sort;
        private String update_time;
        private int upload_status;
        private String upload_finish_time;
        /**
         * Null when absent; a record may hold several stream entries and nothing here picks one,
         * so choosing among them by Definition, Width or Height is left to callers.
         */
        private List<PlayUrlBean> play_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getUpload_status() {
            return upload_status;
        }

        public void setUpload_status(int upload_status) {
            this.upload_status = upload_status;
        }

        public String getUpload_finish_time() {
            return upload_finish_time;
        }

        public void setUpload_finish_time(String upload_finish_time) {
            this.upload_finish_time = upload_finish_time;
        }

        public List<PlayUrlBean> getPlay_url() {
            return play_url;
        }

        public void setPlay_url(List<PlayUrlBean> play_url) {
            this.play_url = play_url;
        }

        /**
         * One playback stream; its field names start with a capital letter, unlike the snake_case
         * names elsewhere, so under field-name binding the expected JSON keys are capitalised too.
         */
        public static class PlayUrlBean {

            private String Status;
            private String StreamType;
            /**
             * An int, so it holds at most 2147483647; numeric-looking fields stored as Strings,
             * such as Duration, Bitrate and Fps, need parsing before any arithmetic.
             */
            private int Size;
            private String Definition;
            private String Fps;
            private String Specification;
            private String ModificationTime;
            private String Duration;
            private String Bitrate;
            private String CodecName;
            /**
             * An int flag that reads 0 when the key is absent.
             */
            private int Encrypt;
            private String PreprocessStatus;
            private String Format;
            private String NarrowBandType;
            /**
             * Stream address as text; null when the key is absent, so check it before use.
             */
            private String PlayURL;
            private String CreationTime;
            /**
             * Height and Width default to 0, so a missing size reads as 0 by 0 rather than as
             * unknown.
             */
            private int Height;
            private int Width;
            private String JobId;

            public String getStatus() {
                return Status;
            }

            /**
             * The field is capitalised and the parameter is not, so this plain assignment writes
             * the field without needing this; every setter in this class relies on the same case
             * difference.
             */
            public void setStatus(String status) {
                Status = status;
            }

            public String getStreamType() {
                return StreamType;
            }

            public void setStreamType(String streamType) {
                StreamType = streamType;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int size) {
                Size = size;
            }

            public String getDefinition() {
                return Definition;
            }

            public void setDefinition(String definition) {
                Definition = definition;
            }

            public String getFps() {
                return Fps;
            }

            public void setFps(String fps) {
                Fps = fps;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String specification) {
                Specification = specification;
            }

            public String getModificationTime() {
                return ModificationTime;
            }

            public void setModificationTime(String modificationTime) {
                ModificationTime = modificationTime;
            }

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String duration) {
                Duration = duration;
            }

            public String getBitrate() {
                return Bitrate;
            }

            public void setBitrate(String bitrate) {
                Bitrate = bitrate;
            }

            public String getCodecName() {
                return CodecName;
            }

            public void setCodecName(String codecName) {
                CodecName = codecName;
            }

            public int getEncrypt() {
                return Encrypt;
            }

            public void setEncrypt(int encrypt) {
                Encrypt = encrypt;
            }

            public String getPreprocessStatus() {
                return PreprocessStatus;
            }

            public void setPreprocessStatus(String preprocessStatus) {
                PreprocessStatus = preprocessStatus;
            }

            public String getFormat() {
                return Format;
            }

            public void setFormat(String format) {
                Format = format;
            }

            public String getNarrowBandType() {
                return NarrowBandType;
            }

            public void setNarrowBandType(String narrowBandType) {
                NarrowBandType = narrowBandType;
            }

            public String getPlayURL() {
                return PlayURL;
            }

            public void setPlayURL(String playURL) {
                PlayURL = playURL;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String creationTime) {
                CreationTime = creationTime;
            }

            public int getHeight() {
                return Height;
            }

            public void setHeight(int height) {
                Height = height;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int width) {
                Width = width;
            }

            public String getJobId() {
                return JobId;
            }

            public void setJobId(String jobId) {
                JobId = jobId;
            }
        }
    }
}
