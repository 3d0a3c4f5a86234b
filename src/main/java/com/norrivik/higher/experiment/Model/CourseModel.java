/*
 * Mutable holder for one course entry: a name, an id, a selection status, two extra strings and a
 * float, each read and written through its own getter and setter. String fields default to empty
 * strings and numeric fields to zero, so an entry whose fields were never set still returns
 * non-null values.
 */
package com.norrivik.higher.experiment.Model;

public class CourseModel {
    private String courseName = "";
    private String strForClass = "";
    private String strTextData = "";
    private int courseId = 0;
    /**
     * Stays 0 unless set; the subject screen sets 0 on each course it builds.
     */
    private int selectStatus = 0;
    private float srtReportData = 0;

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setSrtReportData(float srtReportData) {
        this.srtReportData = srtReportData;
    }

    public float getSrtReportData() {
        return srtReportData;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setStrForClass(String strForClass) {
        this.strForClass = strForClass;
    }

    public String getStrForClass() {
        return strForClass;
    }

    public void setStrTextData(String strTextData) {
        this.strTextData = strTextData;
    }

    public String getStrTextData() {
        return strTextData;
    }
}
