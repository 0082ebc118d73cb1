package com.bribebex.rtclib.datamodel;

import unnamed.pv2;

/**
 * The CandidateModel stored under "answerCandidate". The getter and setter use the name
 * answerModel.
 */
public class AnswerModel {

    @pv2("answerCandidate")
    private CandidateModel answerModel;

    public CandidateModel getAnswerModel() {
        return answerModel;
    }

    public void setAnswerModel(CandidateModel answerModel) {
        this.answerModel = answerModel;
    }
}
