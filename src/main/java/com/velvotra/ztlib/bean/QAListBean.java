/*
 * A question together with its answers, made Parcelable so it can be put into an Intent or Bundle
 * and rebuilt on the other side. In each class, writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel holds only a sequence of values and
 * no field names. QAListBean writes the answer list and then the question, and each nested bean
 * writes its own fields. The CREATOR fields are what the framework uses to rebuild each type.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * 问答
 */
public class QAListBean implements Parcelable {

    public ArrayList<AVosBean> aVos;
    public QVoBean qVo;

    public QAListBean() {
    }

    /**
     * Reads in write order, the answer list first and then the question; readParcelable needs
     * QVoBean's class loader to find the CREATOR for the class name that was written with it.
     */
    protected QAListBean(Parcel in) {
        this.aVos = in.createTypedArrayList(AVosBean.CREATOR);
        this.qVo = in.readParcelable(QVoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each AVosBean's fields; a null list is written
        // as a negative length, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.aVos);
        dest.writeParcelable(this.qVo, flags);
    }

    /**
     * Must be a static field named CREATOR; the framework looks it up by that name to rebuild a
     * QAListBean from a parcel.
     */
    public static final Creator<QAListBean> CREATOR = new Creator<QAListBean>() {
        @Override
        public QAListBean createFromParcel(Parcel source) {
            return new QAListBean(source);
        }

        @Override
        public QAListBean[] newArray(int size) {
            return new QAListBean[size];
        }
    };

    public static class AVosBean implements Parcelable {

        public String content;
        public String createTime;
        public String headimg;
        public int id;
        public int isLike;
        public String likeNum;
        public String nickname;

        public AVosBean() {
        }

        /**
         * Seven reads that match writeToParcel's seven writes: string, string, string, int, int,
         * string, string. If, for example, id were read before headimg, every later field would be
         * misread.
         */
        protected AVosBean(Parcel in) {
            this.content = in.readString();
            this.createTime = in.readString();
            this.headimg = in.readString();
            this.id = in.readInt();
            this.isLike = in.readInt();
            this.likeNum = in.readString();
            this.nickname = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.createTime);
            dest.writeString(this.headimg);
            dest.writeInt(this.id);
            dest.writeInt(this.isLike);
            dest.writeString(this.likeNum);
            dest.writeString(this.nickname);
        }

        public static final Creator<AVosBean> CREATOR = new Creator<AVosBean>() {
            @Override
            public AVosBean createFromParcel(Parcel source) {
                return new AVosBean(source);
            }

            @Override
            public AVosBean[] newArray(int size) {
                return new AVosBean[size];
            }
        };
    }

    public static class QVoBean implements Parcelable {

        public String content;
        public String cover;
        public String createTime;
        public String id;
        public String title;

        public QVoBean() {
        }

        /**
         * Five string reads, in the same order as writeToParcel writes them: content, cover,
         * createTime, id, title.
         */
        protected QVoBean(Parcel in) {
            this.content = in.readString();
            this.cover = in.readString();
            this.createTime = in.readString();
            this.id = in.readString();
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.cover);
            dest.writeString(this.createTime);
            dest.writeString(this.id);
            dest.writeString(this.title);
        }

        public static final Creator<QVoBean> CREATOR = new Creator<QVoBean>() {
            @Override
            public QVoBean createFromParcel(Parcel source) {
                return new QVoBean(source);
            }

            @Override
            public QVoBean[] newArray(int size) {
                return new QVoBean[size];
            }
        };
    }
}
