/*
 * Wraps loaded data with a LoadStatus and an optional message and is usually built through the
 * success, error and loading factories. Equality and hashing cover status, message and data, and
 * two nulls count as equal, so two loading results with null data compare equal.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 获取资源文件的状态：成功 失败 加载中
 */

public class Resource<T> {
    @NonNull
    public final LoadStatus status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(@NonNull LoadStatus status, @Nullable T data,@Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data){
        return new Resource<>(LoadStatus.SUCCESS,data,null);
    }

    /**
     * The message comes first here, unlike the constructor. Data may still be passed alongside the
     * failure.
     */
    public static <T> Resource<T> error(String message,@Nullable T data){
        return new Resource<>(LoadStatus.ERROR,data,message);
    }

    public static <T> Resource<T> loading(@Nullable T data){
        return new Resource<>(LoadStatus.LOADING,data,null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain Resource.
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
