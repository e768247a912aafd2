package com.syrenex.graphing.formula.token;

import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.operators.OperatorPosition;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.operators.arithmetic.AddOperator;
import com.syrenex.graphing.formula.operators.arithmetic.DivideOperator;
import com.syrenex.graphing.formula.operators.arithmetic.MultiplyOperator;
import com.syrenex.graphing.formula.operators.arithmetic.NegateOperator;
import com.syrenex.graphing.formula.operators.arithmetic.SubtractOperator;
import com.syrenex.graphing.formula.operators.comparison.EqualsOperator;
import com.syrenex.graphing.formula.operators.comparison.GreaterOperator;
import com.syrenex.graphing.formula.operators.comparison.GreaterOrEqualOperator;
import com.syrenex.graphing.formula.operators.comparison.LessOperator;
import com.syrenex.graphing.formula.operators.comparison.LessOrEqualOperator;
import com.syrenex.graphing.formula.operators.comparison.NotEqualOperator;
import com.syrenex.graphing.formula.operators.complex.ConjugateOperator;
import com.syrenex.graphing.formula.operators.complex.ImaginaryPartOperator;
import com.syrenex.graphing.formula.operators.complex.RealPartOperator;
import com.syrenex.graphing.formula.operators.probability.BinomialCdfOperator;
import com.syrenex.graphing.formula.operators.probability.BinomialPdfOperator;
import com.syrenex.graphing.formula.operators.probability.ChiSquareCdfOperator;
import com.syrenex.graphing.formula.operators.probability.ChiSquarePdfOperator;
import com.syrenex.graphing.formula.operators.probability.FCdfOperator;
import com.syrenex.graphing.formula.operators.probability.FPdfOperator;
import com.syrenex.graphing.formula.operators.probability.GeometricCdfOperator;
import com.syrenex.graphing.formula.operators.probability.GeometricPdfOperator;
import com.syrenex.graphing.formula.operators.probability.InverseNormalOperator;
import com.syrenex.graphing.formula.operators.probability.InverseTOperator;
import com.syrenex.graphing.formula.operators.probability.NcrOperator;
import com.syrenex.graphing.formula.operators.probability.NormalCdfOperator;
import com.syrenex.graphing.formula.operators.probability.NormalPdfOperator;
import com.syrenex.graphing.formula.operators.probability.NprOperator;
import com.syrenex.graphing.formula.operators.probability.PoissonCdfOperator;
import com.syrenex.graphing.formula.operators.probability.PoissonPdfOperator;
import com.syrenex.graphing.formula.operators.probability.TCdfOperator;
import com.syrenex.graphing.formula.operators.probability.TPdfOperator;
import com.syrenex.graphing.formula.operators.exponential.ExponentialOperator;
import com.syrenex.graphing.formula.operators.exponential.LnOperator;
import com.syrenex.graphing.formula.operators.exponential.LogOperator;
import com.syrenex.graphing.formula.operators.exponential.PowerOfTenOperator;
import com.syrenex.graphing.formula.operators.exponential.PowerOperator;
import com.syrenex.graphing.formula.operators.exponential.ReciprocalOperator;
import com.syrenex.graphing.formula.operators.exponential.RootOperator;
import com.syrenex.graphing.formula.operators.exponential.SquareOperator;
import com.syrenex.graphing.formula.operators.exponential.SquareRootOperator;
import com.syrenex.graphing.formula.operators.logic.AndOperator;
import com.syrenex.graphing.formula.operators.logic.ModuloOperator;
import com.syrenex.graphing.formula.operators.logic.NandOperator;
import com.syrenex.graphing.formula.operators.logic.NorOperator;
import com.syrenex.graphing.formula.operators.logic.NotOperator;
import com.syrenex.graphing.formula.operators.logic.OrOperator;
import com.syrenex.graphing.formula.operators.logic.RotateLeftOperator;
import com.syrenex.graphing.formula.operators.logic.RotateRightOperator;
import com.syrenex.graphing.formula.operators.logic.ShiftLeftOperator;
import com.syrenex.graphing.formula.operators.logic.ShiftRightOperator;
import com.syrenex.graphing.formula.operators.logic.XnorOperator;
import com.syrenex.graphing.formula.operators.logic.XorOperator;
import com.syrenex.graphing.formula.operators.matrix.CellOperator;
import com.syrenex.graphing.formula.operators.matrix.ColumnOperator;
import com.syrenex.graphing.formula.operators.matrix.DeterminantOperator;
import com.syrenex.graphing.formula.operators.matrix.DivideLeftOperator;
import com.syrenex.graphing.formula.operators.matrix.IdentityOperator;
import com.syrenex.graphing.formula.operators.matrix.RowOperator;
import com.syrenex.graphing.formula.operators.matrix.TransposeOperator;
import com.syrenex.graphing.formula.operators.math.AbsoluteOperator;
import com.syrenex.graphing.formula.operators.math.CeilOperator;
import com.syrenex.graphing.formula.operators.math.FactorialOperator;
import com.syrenex.graphing.formula.operators.math.FloorOperator;
import com.syrenex.graphing.formula.operators.math.FractionPartOperator;
import com.syrenex.graphing.formula.operators.math.GammaOperator;
import com.syrenex.graphing.formula.operators.math.GcdOperator;
import com.syrenex.graphing.formula.operators.math.IntegerPartOperator;
import com.syrenex.graphing.formula.operators.math.LcmOperator;
import com.syrenex.graphing.formula.operators.math.PercentOperator;
import com.syrenex.graphing.formula.operators.math.RandomOperator;
import com.syrenex.graphing.formula.operators.math.RoundOperator;
import com.syrenex.graphing.formula.operators.math.StoreOperator;
import com.syrenex.graphing.formula.operators.operands.FunctionOperand;
import com.syrenex.graphing.formula.operators.operands.ListOperand;
import com.syrenex.graphing.formula.operators.operands.MatrixOperand;
import com.syrenex.graphing.formula.operators.operands.MatrixRowOperand;
import com.syrenex.graphing.formula.operators.lists.DifferenceOperator;
import com.syrenex.graphing.formula.operators.lists.ElementOfOperator;
import com.syrenex.graphing.formula.operators.lists.IntersectionOperator;
import com.syrenex.graphing.formula.operators.lists.LengthOperator;
import com.syrenex.graphing.formula.operators.lists.MaxOperator;
import com.syrenex.graphing.formula.operators.lists.MeanOperator;
import com.syrenex.graphing.formula.operators.lists.MeanSquaredOperator;
import com.syrenex.graphing.formula.operators.lists.MedianOperator;
import com.syrenex.graphing.formula.operators.lists.MinOperator;
import com.syrenex.graphing.formula.operators.lists.ModeOperator;
import com.syrenex.graphing.formula.operators.lists.NotElementOfOperator;
import com.syrenex.graphing.formula.operators.lists.ProductOperator;
import com.syrenex.graphing.formula.operators.lists.RangeOperator;
import com.syrenex.graphing.formula.operators.lists.SortAscendingOperator;
import com.syrenex.graphing.formula.operators.lists.SortDescendingOperator;
import com.syrenex.graphing.formula.operators.lists.StdDevPopOperator;
import com.syrenex.graphing.formula.operators.lists.StdDevSampleOperator;
import com.syrenex.graphing.formula.operators.lists.SubsetOperator;
import com.syrenex.graphing.formula.operators.lists.SubsetOrEqualOperator;
import com.syrenex.graphing.formula.operators.lists.SumOperator;
import com.syrenex.graphing.formula.operators.lists.SupersetOperator;
import com.syrenex.graphing.formula.operators.lists.SupersetOrEqualOperator;
import com.syrenex.graphing.formula.operators.lists.SymmetricalDifferenceOperator;
import com.syrenex.graphing.formula.operators.lists.UnionOperator;
import com.syrenex.graphing.formula.trig.CosineOperator;
import com.syrenex.graphing.formula.trig.HyperbolicCosineOperator;
import com.syrenex.graphing.formula.trig.HyperbolicSineOperator;
import com.syrenex.graphing.formula.trig.HyperbolicTangentOperator;
import com.syrenex.graphing.formula.trig.InverseCosineOperator;
import com.syrenex.graphing.formula.trig.InverseHyperbolicCosineOperator;
import com.syrenex.graphing.formula.trig.InverseHyperbolicSineOperator;
import com.syrenex.graphing.formula.trig.InverseHyperbolicTangentOperator;
import com.syrenex.graphing.formula.trig.InverseSineOperator;
import com.syrenex.graphing.formula.trig.InverseTangentOperator;
import com.syrenex.graphing.formula.trig.SineOperator;
import com.syrenex.graphing.formula.trig.TangentFunction;

/**
 * Enum which represents the type of token a formula parser can process. The enums represent
 * the different tokens, some of them accepting an Operator implementation as well.
 *
 * @see com.syrenex.graphing.formula.token.Parser
 */
public enum TokenType {
    /**
     * Declaration order matters. isConstant tests an ordinal range, and compareTo uses declaration
     * order, so new constants must go between CONST_IMAGINARY_UNIT and
     * CONST_WIEN_DISPLACEMENT_LAW_CONSTANT, and nothing else may.
     */
    VARIABLE, NUMBER,
    /**
     * Uses the no-argument constructor, so it has precedence 0, no implementation and no notation.
     */
    OPERATOR_BASE,
    // Function operands
    FUNCTION(17, FunctionOperand.class, true),
    // Constants
    CONST_IMAGINARY_UNIT, CONST_E, CONST_PI, CONST_SPEED_OF_LIGHT,
    /**
     * Every CONST_ entry from CONST_IMAGINARY_UNIT onward counts as a constant only because of
     * where it sits between the two range bounds.
     */
    CONST_NEWTONIAN_GRAVITATION, CONST_PLANCK,
    CONST_PLANCK_REDUCED, CONST_MAGNETIC_CONSTANT, CONST_ELETRIC_CONSTANT,
    CONST_CHARACTERISTIC_IMPEDANCE_OF_VACUUM,
    CONST_COULOMBS_CONSTANT, CONST_ELEMENTARY_CHARGE, CONST_BOHR_MAGNETON,
    CONST_CONDUCTANCE_QUANTUM, CONST_INVERSE_CONDUCTANCE_QUANTUM,
    CONST_JOSEPHSON_CONSTANT, CONST_MAGNETIC_FLUX_QUANTUM, CONST_NUCLEAR_MAGNETON,
    CONST_VON_KLITZING_CONSTANT,
    CONST_BOHR_RADIUS, CONST_CLASSICAL_ELETRON_RADIUS, CONST_ELECTRON_MASS,
    CONST_FERMI_COUPLING_CONSTANT, CONST_FINE_STRUCTURE_CONSTANT,
    CONST_HARTREE_ENERGY, CONST_PROTON_MASS, CONST_RYDBERG_CONSTANT,
    CONST_ATOMIC_MASS_UNIT, CONST_AVOGADROS_NUMBER, CONST_BOLTZMANN_CONSTANT, CONST_FARADAY_CONSTANT,
    CONST_FIRST_RADIATION_CONSTANT, CONST_FIRST_RADIATION_CONSTANT_FOR_SPECTRAL_RADIANCE,
    CONST_LOSCHMIDT_CONSTANT, CONST_GAS_CONSTANT, CONST_MOLAR_PLANCK_CONSTANT, CONST_SECOND_RADIATION_CONSTANT,
    /**
     * This entry is the upper bound of the isConstant range; renaming or moving it changes which
     * entries count as constants.
     */
    CONST_STEFAN_BOLTZMANN_CONSTANT, CONST_WIEN_DISPLACEMENT_LAW_CONSTANT,
    // Percentage operator.
    OPERATOR_PERCENT(16, PercentOperator.class),
    // Addition, subtraction, multiplication, division and negation.
    OPERATOR_ADD(11, AddOperator.class),
    /**
     * Shares precedence 11 with addition, so the two bind equally tightly.
     */
    OPERATOR_SUBTRACT(11, SubtractOperator.class),
    OPERATOR_MULTIPLY(12, MultiplyOperator.class),
    /**
     * Uses the same implementation as OPERATOR_MULTIPLY but one level higher precedence, so it
     * binds tighter than ordinary multiplication and division.
     */
    OPERATOR_MULTIPLY_PRIORITY(13, MultiplyOperator.class),
    OPERATOR_DIVIDE(12, DivideOperator.class),
    /**
     * Negation at 14 binds tighter than multiplication (12) and looser than the power operators
     * (15).
     */
    OPERATOR_NEGATE(14, NegateOperator.class),

    // Standard functions.
    OPERATOR_LOG(16, LogOperator.class, true),
    OPERATOR_LN(16, LnOperator.class, true),
    OPERATOR_SINE(16, SineOperator.class, true),
    OPERATOR_COSINE(16, CosineOperator.class, true),
    /**
     * The true flag marks these as function-like; notation still comes from the implementation
     * class's direct superclass.
     */
    OPERATOR_TANGENT(16, TangentFunction.class, true),

    // Trigonometric functions.
    OPERATOR_HYPERBOLIC_SINE(16, HyperbolicSineOperator.class, true),
    OPERATOR_HYPERBOLIC_COSINE(16, HyperbolicCosineOperator.class, true),
    OPERATOR_HYPERBOLIC_TANGENT(16, HyperbolicTangentOperator.class, true),
    OPERATOR_INVERSE_SINE(16, InverseSineOperator.class, true),
    OPERATOR_INVERSE_COSINE(16, InverseCosineOperator.class, true),
    OPERATOR_INVERSE_TANGENT(16, InverseTangentOperator.class, true),
    OPERATOR_INVERSE_HYPERBOLIC_SINE(16, InverseHyperbolicSineOperator.class, true),
    OPERATOR_INVERSE_HYPERBOLIC_COSINE(16, InverseHyperbolicCosineOperator.class, true),
    OPERATOR_INVERSE_HYPERBOLIC_TANGENT(16, InverseHyperbolicTangentOperator.class, true),

    // Store, power of 10 and e!
    OPERATOR_STORE(1, StoreOperator.class),
    OPERATOR_POWER_OF_10(16, PowerOfTenOperator.class, true),
    OPERATOR_EPOWER(16, ExponentialOperator.class, true),
    // Parenthesis.
    MISC_PARENTHESIS_OPEN(18), MISC_PARENTHESIS_CLOSE(18),
    // Exponential operators
    OPERATOR_RECIPROCAL(15, ReciprocalOperator.class),

    OPERATOR_SQUARE(15, SquareOperator.class),
    /**
     * Power operators at 15 sit above negation (14), so negation binds looser than exponentiation.
     */
    OPERATOR_POWER(15, PowerOperator.class),

    MISC_BRACE_OPEN(18), MISC_BRACE_CLOSE(18), MISC_COMMA(18),

    OPERATOR_SQUARE_ROOT(16, SquareRootOperator.class, true),
    OPERATOR_ROOT(16, RootOperator.class, true),

    // Factorial
    OPERATOR_FACTORIAL(16, FactorialOperator.class),
    OPERATOR_GAMMA(16, GammaOperator.class, true),

    MISC_BRACKET_OPEN(18), MISC_BRACKET_CLOSE(18),
    // Misc functions.
    OPERATOR_ABSOLUTE(17, AbsoluteOperator.class, true),
    OPERATOR_FLOOR(17, FloorOperator.class, true),
    OPERATOR_ROUND(17, RoundOperator.class, true),
    OPERATOR_CEIL(17, CeilOperator.class, true),
    OPERATOR_INTEGER_PART(17, IntegerPartOperator.class, true),
    OPERATOR_FRACTION_PART(17, FractionPartOperator.class, true),
    OPERATOR_CONJUGATE(17, ConjugateOperator.class, true),
    OPERATOR_IMAGINARY_PART(17, ImaginaryPartOperator.class, true),
    OPERATOR_REAL_PART(17, RealPartOperator.class, true),
    OPERATOR_LCM(17, LcmOperator.class, true),
    OPERATOR_GCD(17, GcdOperator.class, true),
    OPERATOR_RANDOM(17, RandomOperator.class, true),
    // Comparison operators.
    OPERATOR_EQUALS(9, EqualsOperator.class),
    OPERATOR_LESS_OR_EQUAL(9, LessOrEqualOperator.class),
    OPERATOR_GREATER_OR_EQUAL(9, GreaterOrEqualOperator.class),
    OPERATOR_LESS(9, LessOperator.class),
    OPERATOR_GREATER(9, GreaterOperator.class),
    OPERATOR_NOT_EQUAL(9, NotEqualOperator.class),

    // Statistical functions...
    // nCr, nPr
    OPERATOR_NCR(17, NcrOperator.class),
    OPERATOR_NPR(17, NprOperator.class),

    // Binomial distribution functions.
    OPERATOR_BINOM_CDF(17, BinomialCdfOperator.class, true),
    OPERATOR_BINOM_PDF(17, BinomialPdfOperator.class, true),

    // Normal distribution functions.
    OPERATOR_NORMAL_CDF(17, NormalCdfOperator.class, true),
    OPERATOR_NORMAL_PDF(17, NormalPdfOperator.class, true),
    OPERATOR_INVERSE_NORMAL(17, InverseNormalOperator.class, true),

    // T distribution functions.
    OPERATOR_T_CDF(17, TCdfOperator.class, true),
    OPERATOR_T_PDF(17, TPdfOperator.class, true),
    OPERATOR_INVERSE_T(17, InverseTOperator.class, true),

    // Chi square distribution functions.
    OPERATOR_CHISQUARE_CDF(17, ChiSquareCdfOperator.class, true),
    OPERATOR_CHISQUARE_PDF(17, ChiSquarePdfOperator.class, true),

    // F distribution functions.
    OPERATOR_F_CDF(17, FCdfOperator.class, true),
    OPERATOR_F_PDF(17, FPdfOperator.class, true),

    // Poisson distribution functions.
    OPERATOR_POISSON_CDF(17, PoissonCdfOperator.class, true),
    OPERATOR_POISSON_PDF(17, PoissonPdfOperator.class, true),

    // Geometric distribution functions.
    OPERATOR_GEOMETRIC_CDF(17, GeometricCdfOperator.class, true),
    OPERATOR_GEOMETRIC_PDF(17, GeometricPdfOperator.class, true),

    // Min, max, mean, meansquared, median and mode functions.
    OPERATOR_MIN(17, MinOperator.class, true),
    OPERATOR_MAX(17, MaxOperator.class, true),
    OPERATOR_MEAN(17, MeanOperator.class, true),
    OPERATOR_MEANSQUARED(17, MeanSquaredOperator.class, true),
    OPERATOR_MEDIAN(17, MedianOperator.class, true),
    OPERATOR_MODE(17, ModeOperator.class, true),

    // Standard deviation functions.
    OPERATOR_STD_DEV_POP(17, StdDevPopOperator.class, true),
    OPERATOR_STD_DEV_SAMPLE(17, StdDevSampleOperator.class, true),

    // Sum and Product
    OPERATOR_SUM(17, SumOperator.class, true),
    OPERATOR_PRODUCT(17, ProductOperator.class, true),

    // Union, intersect and difference.
    OPERATOR_UNION(2, UnionOperator.class),
    OPERATOR_INTERSECTION(3, IntersectionOperator.class),
    OPERATOR_DIFFERENCE(3, DifferenceOperator.class),
    OPERATOR_SYMMETRICAL_DIFFERENCE(3, SymmetricalDifferenceOperator.class),

    // Subset and superset boolean comparison operators.
    OPERATOR_SUBSET(9, SubsetOperator.class),
    OPERATOR_SUBSET_OR_EQUAL(9, SubsetOrEqualOperator.class),
    OPERATOR_SUPERSET(9, SupersetOperator.class),
    OPERATOR_SUPERSET_OR_EQUAL(9, SupersetOrEqualOperator.class),

    // Sort ascending and descending.
    OPERATOR_SORT_ASCENDING(9, SortAscendingOperator.class, true),
    OPERATOR_SORT_DESCENDING(9, SortDescendingOperator.class, true),

    // Element in and not in set.
    OPERATOR_ELEMENT_OF(9, ElementOfOperator.class),
    OPERATOR_NOT_ELEMENT_OF(9, NotElementOfOperator.class),

    // Range and length.
    OPERATOR_RANGE(17, RangeOperator.class, true),
    OPERATOR_LENGTH(17, LengthOperator.class, true),

    // Determinant, identity, row/column and cell operators.
    OPERATOR_DETERMINANT(17, DeterminantOperator.class, true),
    OPERATOR_IDENTITY(17, IdentityOperator.class, true),
    OPERATOR_ROW(17, RowOperator.class, true),
    OPERATOR_COLUMN(17, ColumnOperator.class, true),
    OPERATOR_CELL(17, CellOperator.class, true),

    // Matrix specific operators
    OPERATOR_TRANSPOSE(16, TransposeOperator.class),
    // Divide to the left operator.
    OPERATOR_DIVIDE_LEFT(12, DivideLeftOperator.class),

    // Shift and rotation operators.
    OPERATOR_SHIFT_LEFT(10, ShiftLeftOperator.class),
    OPERATOR_SHIFT_RIGHT(10, ShiftRightOperator.class),
    OPERATOR_ROTATE_LEFT(10, RotateLeftOperator.class),
    OPERATOR_ROTATE_RIGHT(10, RotateRightOperator.class),

    // XOR, XNOR and modulo.
    OPERATOR_XOR(6, XorOperator.class),
    OPERATOR_XNOR(6, XnorOperator.class),
    /**
     * Modulo shares precedence 12 with multiplication and division.
     */
    OPERATOR_MODULO(12, ModuloOperator.class),
    // AND, NAND, OR, NOR and NOT operators.
    OPERATOR_AND(7, AndOperator.class),
    OPERATOR_NAND(7, NandOperator.class),
    OPERATOR_OR(5, OrOperator.class),
    OPERATOR_NOR(5, NorOperator.class),
    OPERATOR_NOT(8, NotOperator.class),
    // List operand
    INTERNAL_LIST(17, ListOperand.class, true),
    // Matrix operand
    INTERNAL_MATRIX(17, MatrixOperand.class, true),
    /**
     * Internal operands get precedence 17 like other functions and are flagged function-like.
     */
    INTERNAL_MATRIX_ROW(17, MatrixRowOperand.class, true);

    // The token precedence.
    int precedence;

    // Implementation class used for operator tokens.
    Class<?> implementation;

    // Operand position (prefix, infix or postfix).
    OperatorPosition notation;
    /**
     * hasImplementation is cached from whether implementation is non-null, so it always matches
     * the implementation field.
     */
    boolean function, hasImplementation;

    /**
     * Constructor for token types without precedence or implementation.
     */
    TokenType() {
        // The implementation field is left at its default null.
        this.precedence = 0;
        this.notation = null;
        this.function = false;
        this.hasImplementation = false;
    }

    /**
     * Constructor for tokens without an operator implementation.
     *
     * @param precedence The token precedence.
     */
    TokenType(int precedence) {
        // Passing a null implementation yields no notation and hasImplementation false.
        this(precedence, null);
    }

    /**
     * Constructor for tokens with an operator implementation.
     *
     * @param precedence The token precedence.
     * @param implementation The operator implementation class.
     */
    TokenType(int precedence, Class<?> implementation) {
        this(precedence, implementation, false);
    }

    /**
     * Constructor for argument based tokens (functions etc).
     *
     * @param precedence The token precedence.
     * @param implementation The operator implementation class.
     * @param function Whether the token represents a function.
     */
    TokenType(int precedence, Class<?> implementation, boolean function) {
        this.precedence = precedence;
        this.implementation = implementation;
        if (implementation != null) {
            // Only the direct superclass is checked. A class that extends a subclass of
            // PrefixOperator, InfixOperator or PostfixOperator gets a null notation, and so fails
            // both the canStartOperand and canEndOperand operator checks.
            if (implementation.getSuperclass().equals(PrefixOperator.class)) {
                this.notation = OperatorPosition.PREFIX;
            } else if (implementation.getSuperclass().equals(InfixOperator.class)) {
                this.notation = OperatorPosition.INFIX;
            } else if (implementation.getSuperclass().equals(PostfixOperator.class)) {
                this.notation = OperatorPosition.POSTFIX;
            }
        }
        this.function = function;
        this.hasImplementation = implementation != null;
    }

    /**
     * Gets the precedence of the token.
     *
     * @return The precedence.
     */
    public int getPrecedence() {
        return this.precedence;
    }

    /**
     * Gets the implementation class of the token.
     *
     * @return The class representing the token implementation.
     */
    public Class<?> getImplementation() {
        return this.implementation;
    }

    /**
     * Gets whether this token is a constant (CONST_PI, CONST_E, etc).
     *
     * @return True if the token represents a constant, false otherwise.
     */
    public boolean isConstant() {
        // This is an ordinal range check, so its result depends on declaration order and not on
        // the name prefix.
        return this.compareTo(TokenType.CONST_IMAGINARY_UNIT) >= 0
            && this.compareTo(TokenType.CONST_WIEN_DISPLACEMENT_LAW_CONSTANT) <= 0;
    }

    /**
     * Gets whether this token represents a number.
     *
     * @return True if the token represents a number.
     */
    public boolean isNumber() {
        return this.compareTo(TokenType.NUMBER) == 0;
    }

    /**
     * Gets whether this token is the operator base type.
     *
     * @return True if the token represents the base of an operator.
     */
    public boolean isOperatorBase() {
        return this.compareTo(TokenType.OPERATOR_BASE) == 0;
    }

    /**
     * Gets whether this token represents a function.
     *
     * @return True if function.
     */
    public boolean isFunction() {
        return this.compareTo(TokenType.FUNCTION) == 0;
    }

    /**
     * Gets whether this token represents a variable.
     *
     * @return True if variable.
     */
    public boolean isVariable() {
        return this.compareTo(TokenType.VARIABLE) == 0;
    }

    /**
     * Gets whether this token represents an opening parenthesis '('.
     *
     * @return True if opening parenthesis, false otherwise.
     */
    public boolean isParenthesisOpen() {
        return this.compareTo(TokenType.MISC_PARENTHESIS_OPEN) == 0;
    }

    /**
     * Gets whether this token represents a closing parenthesis ')'.
     *
     * @return True if closing parenthesis, false otherwise.
     */
    public boolean isParenthesisClose() {
        return this.compareTo(TokenType.MISC_PARENTHESIS_CLOSE) == 0;
    }

    /**
     * Gets whether this token represents an opening curly bracket '{'.
     *
     * @return True if opening brace, false otherwise.
     */
    public boolean isBraceOpen() {
        return this.compareTo(TokenType.MISC_BRACE_OPEN) == 0;
    }

    /**
     * Gets whether this token represents a closing curly bracket '}'.
     *
     * @return True if closing brace, false otherwise.
     */
    public boolean isBraceClose() {
        return this.compareTo(TokenType.MISC_BRACE_CLOSE) == 0;
    }

    /**
     * Gets whether this token represents an opening bracket '['.
     *
     * @return True if opening bracket, false otherwise.
     */
    public boolean isBracketOpen() {
        return this.compareTo(TokenType.MISC_BRACKET_OPEN) == 0;
    }

    /**
     * Gets whether this token represents a closing bracket ']'.
     *
     * @return True if closing bracket, false otherwise.
     */
    public boolean isBracketClose() {
        return this.compareTo(TokenType.MISC_BRACKET_CLOSE) == 0;
    }

    /**
     * Gets whether this token represent an operator or function with an implementation (operation).
     *
     * @return True if this token has a corresponding operator implemented.
     */
    public boolean hasImplementation() {
        return this.hasImplementation;
    }

    /**
     * Gets whether this token type is flagged as a function.
     *
     * @return True if this token type is flagged as a function, false otherwise.
     */
    public boolean isFunctionLike() {
        return this.function;
    }

    /**
     * Gets the operator position/notation (prefix, infix or postfix).
     *
     * @return The notation.
     * @see com.syrenex.graphing.formula.operators.OperatorPosition
     */
    public OperatorPosition getNotation() {
        return this.notation;
    }

    /**
     * Gets whether this token type is able to start an operand.
     * Represented by any number, constant, variable, opening bracket or prefix operation.
     *
     * @return True if the token type can be the first of an operand.
     */
    public boolean canStartOperand() {
        // An operator counts only if it has an implementation and prefix notation; infix and
        // null-notation types never start an operand.
        return this.hasImplementation() && this.getNotation() == OperatorPosition.PREFIX
                || this.isParenthesisOpen() || this.isBraceOpen() || this.isBracketOpen()
                || this.isNumber() || this.isConstant() || this.isVariable();
    }

    /**
     * Gets whether this token type is able to end an operand.
     * Represented by any number, constant, variable, closing bracket or postfix operation.
     *
     * @return True if the token type can be the last of an operand.
     */
    public boolean canEndOperand() {
        // This mirrors canStartOperand, using postfix operators and the closing brackets; numbers,
        // constants and variables can both start and end an operand.
        return this.hasImplementation() && this.getNotation() == OperatorPosition.POSTFIX
                || this.isParenthesisClose() || this.isBraceClose() || this.isBracketClose()
                || this.isNumber() || this.isConstant() || this.isVariable();
    }
}
