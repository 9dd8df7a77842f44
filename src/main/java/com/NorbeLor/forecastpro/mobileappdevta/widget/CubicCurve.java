package com.NorbeLor.forecastpro.mobileappdevta.widget;

//Describes a cubic polynomial with coefficient and constant
public class CubicCurve {

    // 3次，2次，1次的系数和常数项
    // coefficients of 3rd, 2nd, 1st order and constant
    float cubicCoeff, quadraticCoeff, linearCoeff, constant;

    /**
     * Arguments run from the constant up to the cubic term, the reverse of the field order.
     */
    public CubicCurve(float constant, float linearCoeff, float quadraticCoeff, float cubicCoeff) {
        this.constant = constant;
        this.linearCoeff = linearCoeff;
        this.quadraticCoeff = quadraticCoeff;
        this.cubicCoeff = cubicCoeff;
    }

    /**
     * Horner form of constant + linear·u + quadratic·u² + cubic·u³. u=0 gives the constant, and
     * u=1 gives the sum of all four coefficients.
     */
    public float evaluate(float u) {
        return ((this.cubicCoeff * u + this.quadraticCoeff) * u + this.linearCoeff) * u + this.constant;
    }



}
