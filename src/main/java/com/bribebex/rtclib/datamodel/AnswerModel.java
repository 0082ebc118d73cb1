/*
 * Wraps one CandidateModel read from the JSON key answerCandidate. The field and its accessors are
 * named answerModel, so code reaches it through getAnswerModel and setAnswerModel.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;


public class AnswerModel {

    @SerializedName("answerCandidate")
    private CandidateModel answerModel;

    public CandidateModel getAnswerModel() {
        return answerModel;
    }

    public void setAnswerModel(CandidateModel answerModel) {
        this.answerModel = answerModel;
    }
}
