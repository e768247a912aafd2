/*
 * Turns a token type produced by the formula tokenizer into a ready-to-use Operation object, using
 * one static switch. Callers therefore depend only on the token type and not on the concrete
 * operator classes. Every matching case constructs a new instance with a no-argument constructor
 * instead of reusing a cached one. Any token type without a case yields null rather than an
 * exception. The returned values include the ordinary operators and three internal structure kinds
 * (list, matrix, matrix row), so anything consuming the result must accept those as Operation
 * values too.
 */
package com.syrenex.graphing.formula.operators;

import com.syrenex.graphing.formula.token.TokenType;

/**
 * Factory for creating operators from token types
 */
public class OperatorFactory {

    /**
     * Create an operator instance from a token type
     * @param type The token type to map to an operator
     * @return The corresponding operator instance, or null if not an operator type
     */
    public static Operation createOperator(TokenType type) {
        // Switching on an enum dereferences it, so a null type throws NullPointerException before
        // any case is tried; a null argument is therefore not reported the same way as an unknown
        // type, which gets the null return below. Callers that may hold a token without a type
        // must check for that before calling.
        switch (type) {
            // Arithmetic Operators
            case OPERATOR_ADD:
                // Every return names its class by full package path, and only TokenType is
                // imported. A new case must spell out the full path, and moving an operator class
                // to another package means editing its line here or the file stops compiling.
                return new com.syrenex.graphing.formula.operators.arithmetic.AddOperator();
            case OPERATOR_SUBTRACT:
                return new com.syrenex.graphing.formula.operators.arithmetic.SubtractOperator();
            case OPERATOR_MULTIPLY:
                return new com.syrenex.graphing.formula.operators.arithmetic.MultiplyOperator();
            case OPERATOR_MULTIPLY_PRIORITY:
                // This is the second token type that builds the same MultiplyOperator class
                // through the same constructor. The object returned cannot tell which of the two
                // token types produced it, so any difference in how the two are treated has to be
                // decided by code that still holds the token type.
                return new com.syrenex.graphing.formula.operators.arithmetic.MultiplyOperator();
            case OPERATOR_DIVIDE:
                return new com.syrenex.graphing.formula.operators.arithmetic.DivideOperator();
            case OPERATOR_NEGATE:
                return new com.syrenex.graphing.formula.operators.arithmetic.NegateOperator();
            case OPERATOR_PERCENT:
                // The percent operator is filed under the arithmetic group here, but its class
                // comes from the math package. Look for it there when tracing its behaviour.
                return new com.syrenex.graphing.formula.operators.math.PercentOperator();

            // Trigonometric Functions
            case OPERATOR_SINE:
                // The trigonometric classes sit under formula.trig, not under formula.operators
                // like the other groups. Refactoring the operators package leaves these paths
                // untouched, and moving the trig package breaks every case in this group.
                return new com.syrenex.graphing.formula.trig.SineOperator();
            case OPERATOR_COSINE:
                return new com.syrenex.graphing.formula.trig.CosineOperator();
            case OPERATOR_TANGENT:
                // The tangent case builds a class whose name ends in Function rather than
                // Operator, unlike its neighbours. Searches for the operator classes by suffix
                // will miss it, so use the exact name given here.
                return new com.syrenex.graphing.formula.trig.TangentFunction();
            case OPERATOR_HYPERBOLIC_SINE:
                return new com.syrenex.graphing.formula.trig.HyperbolicSineOperator();
            case OPERATOR_HYPERBOLIC_COSINE:
                return new com.syrenex.graphing.formula.trig.HyperbolicCosineOperator();
            case OPERATOR_HYPERBOLIC_TANGENT:
                return new com.syrenex.graphing.formula.trig.HyperbolicTangentOperator();
            case OPERATOR_INVERSE_SINE:
                return new com.syrenex.graphing.formula.trig.InverseSineOperator();
            case OPERATOR_INVERSE_COSINE:
                return new com.syrenex.graphing.formula.trig.InverseCosineOperator();
            case OPERATOR_INVERSE_TANGENT:
                return new com.syrenex.graphing.formula.trig.InverseTangentOperator();
            case OPERATOR_INVERSE_HYPERBOLIC_SINE:
                return new com.syrenex.graphing.formula.trig.InverseHyperbolicSineOperator();
            case OPERATOR_INVERSE_HYPERBOLIC_COSINE:
                return new com.syrenex.graphing.formula.trig.InverseHyperbolicCosineOperator();
            case OPERATOR_INVERSE_HYPERBOLIC_TANGENT:
                return new com.syrenex.graphing.formula.trig.InverseHyperbolicTangentOperator();

            // Exponentials & Logarithms
            case OPERATOR_EPOWER:
                // The exponential and logarithm group, from power and root through log and ln, all
                // comes from the operators.exponential package. Each case here returns a fresh
                // object like the rest of the switch.
                return new com.syrenex.graphing.formula.operators.exponential.ExponentialOperator();
            case OPERATOR_RECIPROCAL:
                return new com.syrenex.graphing.formula.operators.exponential.ReciprocalOperator();
            case OPERATOR_SQUARE:
                return new com.syrenex.graphing.formula.operators.exponential.SquareOperator();
            case OPERATOR_POWER:
                return new com.syrenex.graphing.formula.operators.exponential.PowerOperator();
            case OPERATOR_SQUARE_ROOT:
                return new com.syrenex.graphing.formula.operators.exponential.SquareRootOperator();
            case OPERATOR_ROOT:
                return new com.syrenex.graphing.formula.operators.exponential.RootOperator();
            case OPERATOR_POWER_OF_10:
                return new com.syrenex.graphing.formula.operators.exponential.PowerOfTenOperator();
            case OPERATOR_LOG:
                return new com.syrenex.graphing.formula.operators.exponential.LogOperator();
            case OPERATOR_LN:
                return new com.syrenex.graphing.formula.operators.exponential.LnOperator();

            // Math Operations
            case OPERATOR_ABSOLUTE:
                return new com.syrenex.graphing.formula.operators.math.AbsoluteOperator();
            case OPERATOR_FACTORIAL:
                return new com.syrenex.graphing.formula.operators.math.FactorialOperator();
            case OPERATOR_GAMMA:
                return new com.syrenex.graphing.formula.operators.math.GammaOperator();
            case OPERATOR_CEIL:
                return new com.syrenex.graphing.formula.operators.math.CeilOperator();
            case OPERATOR_FLOOR:
                return new com.syrenex.graphing.formula.operators.math.FloorOperator();
            case OPERATOR_ROUND:
                return new com.syrenex.graphing.formula.operators.math.RoundOperator();
            case OPERATOR_INTEGER_PART:
                return new com.syrenex.graphing.formula.operators.math.IntegerPartOperator();
            case OPERATOR_FRACTION_PART:
                return new com.syrenex.graphing.formula.operators.math.FractionPartOperator();
            case OPERATOR_CONJUGATE:
                // The conjugate, imaginary part and real part cases come from the
                // operators.complex package even though they are grouped with the math operations.
                // Their classes live apart from the math package used by the neighbouring cases.
                return new com.syrenex.graphing.formula.operators.complex.ConjugateOperator();
            case OPERATOR_IMAGINARY_PART:
                return new com.syrenex.graphing.formula.operators.complex.ImaginaryPartOperator();
            case OPERATOR_REAL_PART:
                return new com.syrenex.graphing.formula.operators.complex.RealPartOperator();
            case OPERATOR_LCM:
                return new com.syrenex.graphing.formula.operators.math.LcmOperator();
            case OPERATOR_GCD:
                return new com.syrenex.graphing.formula.operators.math.GcdOperator();
            case OPERATOR_RANDOM:
                // Because a new object is built on every call, anything kept in an instance field
                // of the random or store operator lasts only as long as the caller keeps that
                // particular object. Two calls with the same token type never hand back the same
                // instance.
                return new com.syrenex.graphing.formula.operators.math.RandomOperator();
            case OPERATOR_STORE:
                return new com.syrenex.graphing.formula.operators.math.StoreOperator();

            // Comparison Operators
            case OPERATOR_EQUALS:
                // The comparison cases map six token types one to one onto six classes in the
                // operators.comparison package. No two comparison token types share a class,
                // unlike the multiply pair above.
                return new com.syrenex.graphing.formula.operators.comparison.EqualsOperator();
            case OPERATOR_NOT_EQUAL:
                return new com.syrenex.graphing.formula.operators.comparison.NotEqualOperator();
            case OPERATOR_GREATER:
                return new com.syrenex.graphing.formula.operators.comparison.GreaterOperator();
            case OPERATOR_LESS:
                return new com.syrenex.graphing.formula.operators.comparison.LessOperator();
            case OPERATOR_GREATER_OR_EQUAL:
                return new com.syrenex.graphing.formula.operators.comparison.GreaterOrEqualOperator();
            case OPERATOR_LESS_OR_EQUAL:
                return new com.syrenex.graphing.formula.operators.comparison.LessOrEqualOperator();

            // Probability functions
            case OPERATOR_NCR:
                // The probability group draws every class from the operators.probability package.
                // Each distribution's cumulative, density and inverse forms are separate token
                // types, each with its own class rather than one class with a mode.
                return new com.syrenex.graphing.formula.operators.probability.NcrOperator();
            case OPERATOR_NPR:
                return new com.syrenex.graphing.formula.operators.probability.NprOperator();
            case OPERATOR_BINOM_CDF:
                return new com.syrenex.graphing.formula.operators.probability.BinomialCdfOperator();
            case OPERATOR_BINOM_PDF:
                return new com.syrenex.graphing.formula.operators.probability.BinomialPdfOperator();
            case OPERATOR_NORMAL_CDF:
                return new com.syrenex.graphing.formula.operators.probability.NormalCdfOperator();
            case OPERATOR_NORMAL_PDF:
                return new com.syrenex.graphing.formula.operators.probability.NormalPdfOperator();
            case OPERATOR_INVERSE_NORMAL:
                return new com.syrenex.graphing.formula.operators.probability.InverseNormalOperator();
            case OPERATOR_T_CDF:
                return new com.syrenex.graphing.formula.operators.probability.TCdfOperator();
            case OPERATOR_T_PDF:
                return new com.syrenex.graphing.formula.operators.probability.TPdfOperator();
            case OPERATOR_INVERSE_T:
                return new com.syrenex.graphing.formula.operators.probability.InverseTOperator();
            case OPERATOR_CHISQUARE_CDF:
                return new com.syrenex.graphing.formula.operators.probability.ChiSquareCdfOperator();
            case OPERATOR_CHISQUARE_PDF:
                return new com.syrenex.graphing.formula.operators.probability.ChiSquarePdfOperator();
            case OPERATOR_F_CDF:
                return new com.syrenex.graphing.formula.operators.probability.FCdfOperator();
            case OPERATOR_F_PDF:
                return new com.syrenex.graphing.formula.operators.probability.FPdfOperator();
            case OPERATOR_POISSON_CDF:
                return new com.syrenex.graphing.formula.operators.probability.PoissonCdfOperator();
            case OPERATOR_POISSON_PDF:
                return new com.syrenex.graphing.formula.operators.probability.PoissonPdfOperator();
            case OPERATOR_GEOMETRIC_CDF:
                return new com.syrenex.graphing.formula.operators.probability.GeometricCdfOperator();
            case OPERATOR_GEOMETRIC_PDF:
                return new com.syrenex.graphing.formula.operators.probability.GeometricPdfOperator();

            // Statistical functions
            case OPERATOR_MIN:
                // The statistical functions are built from classes in the operators.lists package,
                // the same package as the list and set functions that follow. The package
                // therefore holds both groups even though the switch separates them by comment.
                return new com.syrenex.graphing.formula.operators.lists.MinOperator();
            case OPERATOR_MAX:
                return new com.syrenex.graphing.formula.operators.lists.MaxOperator();
            case OPERATOR_MEAN:
                return new com.syrenex.graphing.formula.operators.lists.MeanOperator();
            case OPERATOR_MEDIAN:
                return new com.syrenex.graphing.formula.operators.lists.MedianOperator();
            case OPERATOR_MODE:
                return new com.syrenex.graphing.formula.operators.lists.ModeOperator();
            case OPERATOR_SUM:
                return new com.syrenex.graphing.formula.operators.lists.SumOperator();
            case OPERATOR_PRODUCT:
                return new com.syrenex.graphing.formula.operators.lists.ProductOperator();
            case OPERATOR_STD_DEV_POP:
                return new com.syrenex.graphing.formula.operators.lists.StdDevPopOperator();
            case OPERATOR_STD_DEV_SAMPLE:
                return new com.syrenex.graphing.formula.operators.lists.StdDevSampleOperator();
            case OPERATOR_MEANSQUARED:
                return new com.syrenex.graphing.formula.operators.lists.MeanSquaredOperator();

            // List/Set functions
            case OPERATOR_UNION:
                // The set-style cases (union, intersection, differences, subset and superset
                // tests, membership) and the sorting, range and length cases all come from
                // operators.lists. Each token type has its own class here.
                return new com.syrenex.graphing.formula.operators.lists.UnionOperator();
            case OPERATOR_INTERSECTION:
                return new com.syrenex.graphing.formula.operators.lists.IntersectionOperator();
            case OPERATOR_DIFFERENCE:
                return new com.syrenex.graphing.formula.operators.lists.DifferenceOperator();
            case OPERATOR_SYMMETRICAL_DIFFERENCE:
                return new com.syrenex.graphing.formula.operators.lists.SymmetricalDifferenceOperator();
            case OPERATOR_SUBSET:
                return new com.syrenex.graphing.formula.operators.lists.SubsetOperator();
            case OPERATOR_SUBSET_OR_EQUAL:
                return new com.syrenex.graphing.formula.operators.lists.SubsetOrEqualOperator();
            case OPERATOR_SUPERSET:
                return new com.syrenex.graphing.formula.operators.lists.SupersetOperator();
            case OPERATOR_SUPERSET_OR_EQUAL:
                return new com.syrenex.graphing.formula.operators.lists.SupersetOrEqualOperator();
            case OPERATOR_SORT_ASCENDING:
                return new com.syrenex.graphing.formula.operators.lists.SortAscendingOperator();
            case OPERATOR_SORT_DESCENDING:
                return new com.syrenex.graphing.formula.operators.lists.SortDescendingOperator();
            case OPERATOR_ELEMENT_OF:
                return new com.syrenex.graphing.formula.operators.lists.ElementOfOperator();
            case OPERATOR_NOT_ELEMENT_OF:
                return new com.syrenex.graphing.formula.operators.lists.NotElementOfOperator();
            case OPERATOR_RANGE:
                return new com.syrenex.graphing.formula.operators.lists.RangeOperator();
            case OPERATOR_LENGTH:
                return new com.syrenex.graphing.formula.operators.lists.LengthOperator();

            // Matrix functions
            case OPERATOR_DETERMINANT:
                // The matrix group uses classes from the operators.matrix package, including a
                // left-division operator that is distinct from the arithmetic DivideOperator built
                // for the plain divide token type.
                return new com.syrenex.graphing.formula.operators.matrix.DeterminantOperator();
            case OPERATOR_IDENTITY:
                return new com.syrenex.graphing.formula.operators.matrix.IdentityOperator();
            case OPERATOR_ROW:
                return new com.syrenex.graphing.formula.operators.matrix.RowOperator();
            case OPERATOR_COLUMN:
                return new com.syrenex.graphing.formula.operators.matrix.ColumnOperator();
            case OPERATOR_CELL:
                return new com.syrenex.graphing.formula.operators.matrix.CellOperator();
            case OPERATOR_TRANSPOSE:
                return new com.syrenex.graphing.formula.operators.matrix.TransposeOperator();
            case OPERATOR_DIVIDE_LEFT:
                return new com.syrenex.graphing.formula.operators.matrix.DivideLeftOperator();

            // Logic Operators
            case OPERATOR_SHIFT_LEFT:
                // The logic group also supplies the modulo operator, so the class for modulo is
                // found in operators.logic rather than with the arithmetic or math cases.
                return new com.syrenex.graphing.formula.operators.logic.ShiftLeftOperator();
            case OPERATOR_SHIFT_RIGHT:
                return new com.syrenex.graphing.formula.operators.logic.ShiftRightOperator();
            case OPERATOR_ROTATE_LEFT:
                return new com.syrenex.graphing.formula.operators.logic.RotateLeftOperator();
            case OPERATOR_ROTATE_RIGHT:
                return new com.syrenex.graphing.formula.operators.logic.RotateRightOperator();
            case OPERATOR_XOR:
                return new com.syrenex.graphing.formula.operators.logic.XorOperator();
            case OPERATOR_XNOR:
                return new com.syrenex.graphing.formula.operators.logic.XnorOperator();
            case OPERATOR_MODULO:
                // Modulo is the one case in this group whose class sits beside the shift, rotate
                // and boolean operators. Changing where modulo lives means editing this line only.
                return new com.syrenex.graphing.formula.operators.logic.ModuloOperator();
            case OPERATOR_AND:
                return new com.syrenex.graphing.formula.operators.logic.AndOperator();
            case OPERATOR_NAND:
                return new com.syrenex.graphing.formula.operators.logic.NandOperator();
            case OPERATOR_OR:
                return new com.syrenex.graphing.formula.operators.logic.OrOperator();
            case OPERATOR_NOR:
                return new com.syrenex.graphing.formula.operators.logic.NorOperator();
            case OPERATOR_NOT:
                return new com.syrenex.graphing.formula.operators.logic.NotOperator();

            // Internal types
            case INTERNAL_LIST:
                // The internal types are structural rather than user-facing operators, yet they
                // are returned through the same Operation return type. This only compiles because
                // ListOperand, MatrixOperand and MatrixRowOperand are all usable as Operation, so
                // callers receive lists and matrices on the same path as operators.
                return new com.syrenex.graphing.formula.operators.operands.ListOperand();
            case INTERNAL_MATRIX:
                return new com.syrenex.graphing.formula.operators.operands.MatrixOperand();
            case INTERNAL_MATRIX_ROW:
                // A matrix and its rows are separate token types with separate classes. A caller
                // building a matrix from tokens gets one object for the matrix and a distinct new
                // object for each row token it passes in.
                return new com.syrenex.graphing.formula.operators.operands.MatrixRowOperand();

            default:
                // Any token type not listed above, such as one that is not an operator, ends here
                // with null instead of an exception. Every caller must check the result before
                // using it, or the failure shows up later as a NullPointerException far from the
                // token that caused it.
                return null;
        }
    }
}
