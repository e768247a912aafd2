/*
 * Turns formula text into an expression tree in two passes over shared instance state: parse
 * stores the formula, tokenize cuts it into a token list while counting brackets, and a
 * precedence-climbing descent through parseExpression, parseOperand and parseArguments walks that
 * list with a single position cursor. Each parse call resets formula, tokens and position, and
 * every other method relies on parse having set them first. Two static tables, filled once from
 * space-separated strings, map symbols and words to token types and constant types to values.
 * Prefix operations are checked against their argument count, while those made by build are not.
 */
package com.syrenex.graphing.formula.token;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.Variable;
import com.syrenex.graphing.formula.operators.Operation;
import com.syrenex.graphing.formula.operators.OperatorFactory;
import com.syrenex.graphing.formula.operators.OperatorPosition;
import com.syrenex.graphing.formula.operators.operands.FunctionOperand;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the text of a formula into an expression, building its operators through the
 * OperatorFactory. Variables are the single letters A to Z and θ, read from the given map.
 */
public class Parser {
	// Each symbol, word and name with its token type, less the OPERATOR_ before most of them.
	private static final String OPERATORS = "+ ADD - SUBTRACT * MULTIPLY × MULTIPLY / DIVIDE ÷ DIVIDE % PERCENT ^ POWER "
			+ "² SQUARE ⁻¹ RECIPROCAL ! FACTORIAL → STORE -> STORE = EQUALS ≠ NOT_EQUAL <> NOT_EQUAL < LESS > GREATER "
			+ "≤ LESS_OR_EQUAL <= LESS_OR_EQUAL ≥ GREATER_OR_EQUAL >= GREATER_OR_EQUAL ᵀ TRANSPOSE \\ DIVIDE_LEFT "
			+ "∪ UNION ∩ INTERSECTION ∖ DIFFERENCE ∆ SYMMETRICAL_DIFFERENCE ⊂ SUBSET ⊆ SUBSET_OR_EQUAL ⊃ SUPERSET "
			+ "⊇ SUPERSET_OR_EQUAL ∈ ELEMENT_OF ∉ NOT_ELEMENT_OF √ SQUARE_ROOT ˣ√ ROOT << SHIFT_LEFT >> SHIFT_RIGHT "
			+ "( MISC_PARENTHESIS_OPEN ) MISC_PARENTHESIS_CLOSE { MISC_BRACE_OPEN } MISC_BRACE_CLOSE "
			+ "[ MISC_BRACKET_OPEN ] MISC_BRACKET_CLOSE , MISC_COMMA nCr NCR nPr NPR mod MODULO and AND nand NAND "
			+ "or OR nor NOR xor XOR xnor XNOR not NOT rol ROTATE_LEFT ror ROTATE_RIGHT sin SINE cos COSINE tan TANGENT "
			+ "sinh HYPERBOLIC_SINE cosh HYPERBOLIC_COSINE tanh HYPERBOLIC_TANGENT asin INVERSE_SINE acos INVERSE_COSINE "
			+ "atan INVERSE_TANGENT asinh INVERSE_HYPERBOLIC_SINE acosh INVERSE_HYPERBOLIC_COSINE "
			+ "atanh INVERSE_HYPERBOLIC_TANGENT log LOG ln LN exp EPOWER alog POWER_OF_10 sqrt SQUARE_ROOT abs ABSOLUTE "
			+ "floor FLOOR ceil CEIL round ROUND ipart INTEGER_PART fpart FRACTION_PART conj CONJUGATE re REAL_PART "
			+ "im IMAGINARY_PART lcm LCM gcd GCD rand RANDOM gamma GAMMA binompdf BINOM_PDF binomcdf BINOM_CDF "
			+ "normalpdf NORMAL_PDF normalcdf NORMAL_CDF invnorm INVERSE_NORMAL tpdf T_PDF tcdf T_CDF invt INVERSE_T "
			+ "chi2pdf CHISQUARE_PDF chi2cdf CHISQUARE_CDF fpdf F_PDF fcdf F_CDF poissonpdf POISSON_PDF "
			+ "poissoncdf POISSON_CDF geometpdf GEOMETRIC_PDF geometcdf GEOMETRIC_CDF min MIN max MAX mean MEAN "
			+ "median MEDIAN mode MODE sum SUM prod PRODUCT stdevp STD_DEV_POP stdev STD_DEV_SAMPLE meansq MEANSQUARED "
			+ "sortA SORT_ASCENDING sortD SORT_DESCENDING range RANGE length LENGTH det DETERMINANT identity IDENTITY "
			+ "row ROW col COLUMN cell CELL";
	// Each constant's name and value (CODATA 2018, SI units), in TokenType's order from CONST_E on.
	private static final String CONSTANTS = "e 2.718281828459045 π 3.141592653589793 c 299792458 grav 6.67430E-11 h 6.62607015E-34 "
			+ "hbar 1.054571817E-34 mu0 1.25663706212E-6 eps0 8.8541878128E-12 z0 376.730313668 "
			+ "coul 8.9875517923E9 qe 1.602176634E-19 mub 9.2740100783E-24 g0 7.748091729E-5 invg0 12906.40372 "
			+ "kj 4.835978484E14 phi0 2.067833848E-15 mun 5.0507837461E-27 rk 25812.80745 "
			+ "a0 5.29177210903E-11 rcl 2.8179403262E-15 me 9.1093837015E-31 gf 1.1663787E-5 "
			+ "alpha 7.2973525693E-3 ha 4.3597447222071E-18 mp 1.67262192369E-27 rinf 10973731.568160 "
			+ "u 1.66053906660E-27 na 6.02214076E23 k 1.380649E-23 fa 96485.33212 rad1 3.741771852E-16 "
			+ "rad1l 1.191042972E-16 n0 2.686780111E25 rgas 8.314462618 hmol 3.990312712E-10 rad2 1.438776877E-2 "
			+ "sigma 5.670374419E-8 wien 2.897771955E-3";
	/**
	 * NUMBER needs at least one digit after an optional point, so 12, .5 and 3.25 match, but in 5.
	 * only the 5 matches and the point is left over; EXPONENT, an optional sign and digits, is
	 * tried only right after an E that follows a number.
	 */
	private static final Pattern NUMBER = Pattern.compile("\\d*\\.?\\d+"), EXPONENT = Pattern.compile("[+-]?\\d+");
	/**
	 * Maps each symbol or word to its token type; it is filled once in the static block and shared
	 * by every Parser.
	 */
	private static final Map<String, TokenType> NAMES = new HashMap<>();
	/**
	 * Holds the value of each constant type; types with no entry here give tokens with a null
	 * value.
	 */
	private static final Map<TokenType, Value> VALUES = new EnumMap<>(TokenType.class);

	static {
		String[] operators = OPERATORS.split(" ");
		for (int i = 0; i < operators.length; i += 2) {
			// Entries come in pairs: '+ ADD' gives OPERATOR_ADD while '( MISC_PARENTHESIS_OPEN'
			// keeps its name, and a pair naming no TokenType makes valueOf throw during class
			// loading.
			NAMES.put(operators[i], TokenType.valueOf((operators[i + 1].startsWith("MISC") ? "" : "OPERATOR_") + operators[i + 1]));
		}
		String[] constants = CONSTANTS.split(" ");
		for (int i = 0; i < constants.length; i += 2) {
			// The n-th pair goes to the n-th type from CONST_E on (i = 2 gives CONST_E's ordinal +
			// 1), so CONSTANTS must stay in TokenType's order.
			TokenType type = TokenType.values()[TokenType.CONST_E.ordinal() + i / 2];
			NAMES.put(constants[i], type);
			VALUES.put(type, new ComplexValue(Double.parseDouble(constants[i + 1])));
		}
		// pi only adds a name; its value is whatever the loop above stored under CONST_PI.
		NAMES.put("pi", TokenType.CONST_PI);
		NAMES.put("i", TokenType.CONST_IMAGINARY_UNIT);
		// i has no entry in CONSTANTS, so its value 0 + 1i is set here directly.
		VALUES.put(TokenType.CONST_IMAGINARY_UNIT, new ComplexValue(0, 1));
		for (int i = 1; i <= 9; i++) {
			// r1 to r9 all share FUNCTION; parseOperand recovers the digit from the character
			// after the r.
			NAMES.put("r" + i, TokenType.FUNCTION);
		}
	}

	/**
	 * The caller's map is handed on to every Variable and FunctionOperand built, so they read and
	 * store values through that same map.
	 */
	private final Map<String, Value> variables;
	private String formula;
	private List<Token> tokens;
	/**
	 * Index of the next token to read; only the parse methods move it forward.
	 */
	private int position;

	/**
	 * @param variables The values of the variables, which the store operator also writes to.
	 */
	public Parser(Map<String, Value> variables) {
		this.variables = variables;
	}

	/**
	 * Parses a formula into the expression that computes it.
	 */
	public Expression parse(String formula) throws EvaluationException {
		// formula must be set before tokenize reads it, and position is reset so that a reused
		// Parser starts at the first token.
		this.formula = formula;
		this.tokens = tokenize();
		this.position = 0;
		// A formula of only whitespace also leaves no tokens.
		if (tokens.isEmpty()) {
			throw new EvaluationException(null, R.string.parse_empty);
		}
		Expression expression = parseExpression(0);
		// Any token left unread means the top-level expression ended early, which is reported as a
		// missing operand.
		if (position < tokens.size()) {
			throw new EvaluationException(null, R.string.parse_missing_operand);
		}
		return expression;
	}

	/**
	 * Splits the formula into tokens, checking that its brackets balance.
	 */
	private List<Token> tokenize() throws EvaluationException {
		List<Token> list = new ArrayList<>();
		// state counts open brackets of all three kinds in one sum, so a mismatched pair such as (
		// with ] passes here and is caught later by expect.
		TokenState brackets = new TokenState(this);
		int i = 0;
		while (i < formula.length()) {
			char c = formula.charAt(i);
			Token previous = list.isEmpty() ? null : list.get(list.size() - 1);
			// E is an exponent marker only straight after a number token: in 2E-3, EXPONENT
			// matches -3 from the next character, while in 2E with no digits after it the E falls
			// through to become the variable E.
			boolean base = c == 'E' && previous != null && previous.getType().isNumber();
			Matcher number = (base ? EXPONENT : NUMBER).matcher(formula).region(base ? i + 1 : i, formula.length());
			Token token;
			if (Character.isWhitespace(c)) {
				i++;
				continue;
			} else if (number.lookingAt()) {
				if (base) {
					// E straight after a number and before its exponent; the exponent follows as a number.
					list.add(new Token(TokenType.OPERATOR_BASE, i));
				}
				// For an exponent the token covers only the signed digits after the E, which
				// parseOperand later joins with the mantissa.
				token = new Token(TokenType.NUMBER, new ComplexValue(Double.parseDouble(number.group())), number.start(), number.end());
			} else if (c >= 'A' && c <= 'Z' || c == 'θ') {
				// Each capital letter is a variable on its own, so AB becomes A times B through
				// implicit multiplication; capitals never reach name().
				token = new Token(TokenType.VARIABLE, i);
			} else {
				token = name(i);
				// A minus at the start, or after a token that cannot end an operand, is negation:
				// 3-2 subtracts, while -2 and 3*-2 negate.
				if (token.getType() == TokenType.OPERATOR_SUBTRACT && (previous == null || !previous.getType().canEndOperand())) {
					token = new Token(TokenType.OPERATOR_NEGATE, token.getStart(), token.getEnd());
				}
			}
			TokenType type = token.getType();
			brackets.state += type.isParenthesisOpen() || type.isBraceOpen() || type.isBracketOpen() ? 1
					: type.isParenthesisClose() || type.isBraceClose() || type.isBracketClose() ? -1 : 0;
			// A close with no open before it fails at once, as in )(.
			if (brackets.state < 0) {
				throw new EvaluationException(null, R.string.parse_unbalanced_brackets);
			}
			list.add(token);
			// Jumping to the token's end consumes whole numbers and multi-character names in a
			// single step.
			i = token.getEnd();
		}
		if (!brackets.isResolved()) {
			throw new EvaluationException(null, R.string.parse_unbalanced_brackets);
		}
		return list;
	}

	/**
	 * Reads the longest symbol, word or name at the position.
	 */
	private Token name(int start) throws EvaluationException {
		// No name is longer than ten characters.
		for (int end = Math.min(formula.length(), start + 10); end > start; end--) {
			// The longest slice is tried first, so <= wins over <, sinh over sin and meansq over
			// mean.
			TokenType type = NAMES.get(formula.substring(start, end));
			if (type != null) {
				// Non-constant types have no VALUES entry, so their token value is null.
				return new Token(type, VALUES.get(type), start, end);
			}
		}
		// Reached when no slice of up to ten characters is a known name, such as a lone lowercase
		// x.
		throw new EvaluationException(null, R.string.parse_unknown_name);
	}

	private Token peek() {
		// Returns null past the last token; every caller checks for it.
		return position < tokens.size() ? tokens.get(position) : null;
	}

	/**
	 * Parses operands joined by infix and postfix operators of at least the given precedence;
	 * equal precedences group left to right.
	 */
	private Expression parseExpression(int precedence) throws EvaluationException {
		Expression left = parseOperand();
		for (Token token = peek(); token != null; token = peek()) {
			// An operand straight after another is multiplied with it, binding tighter than * and /.
			boolean implicit = token.getType().canStartOperand();
			// No token is consumed for this: in 2A the A is read next by the recursive call as the
			// right operand.
			TokenType type = implicit ? TokenType.OPERATOR_MULTIPLY_PRIORITY : token.getType();
			OperatorPosition notation = type.getNotation();
			// A token that is neither infix nor postfix ends this level, and so does an operator
			// below the floor, which is left for an outer call to take.
			if (notation != OperatorPosition.INFIX && notation != OperatorPosition.POSTFIX || type.getPrecedence() < precedence) {
				break;
			}
			position += implicit ? 0 : 1;
			if (notation == OperatorPosition.POSTFIX) {
				left = build(type, left);
			} else {
				// The floor of precedence + 1 makes equal precedences group left to right: in
				// 8-3-2 the right side stops before the second minus, giving (8-3)-2 = 3.
				Expression right = parseExpression(type.getPrecedence() + 1);
				// The store target must be a bare variable: 5→A is built, while 5→2 is refused.
				if (type == TokenType.OPERATOR_STORE && !(right instanceof Variable)) {
					throw new EvaluationException(null, R.string.parse_store_target);
				}
				left = build(type, left, right);
			}
		}
		return left;
	}

	/**
	 * Parses a number, constant, variable, bracketed group, list, matrix or prefix operation.
	 */
	private Expression parseOperand() throws EvaluationException {
		Token token = peek();
		// Catches an operator with nothing after it, as in 3+, or a formula that starts with *.
		if (token == null || !token.getType().canStartOperand()) {
			throw new EvaluationException(null, R.string.parse_missing_operand);
		}
		position++;
		TokenType type = token.getType();
		// tokenize adds the BASE token only together with the exponent number after it, so
		// position + 1 exists; the text from the mantissa to the exponent's end, such as 2E-3, is
		// parsed as one double, 0.002.
		if (type.isNumber() && peek() != null && peek().getType().isOperatorBase()) {
			Token exponent = tokens.get(position + 1);
			position += 2;
			return new ComplexValue(Double.parseDouble(formula.substring(token.getStart(), exponent.getEnd())));
		} else if (type.isNumber() || type.isConstant()) {
			// Numbers and constants carry their ComplexValue from tokenizing and serve as the
			// expression themselves.
			return token.getValue();
		} else if (type.isVariable()) {
			// The name is the single character of the variable token, such as A or θ.
			return new Variable(formula.substring(token.getStart(), token.getEnd()), variables);
		} else if (type.isParenthesisOpen()) {
			// Inside brackets the floor drops back to 0, so (1+2)*3 groups the sum first.
			Expression expression = parseExpression(0);
			expect(TokenType.MISC_PARENTHESIS_CLOSE);
			return expression;
		} else if (type.isBraceOpen()) {
			return build(TokenType.INTERNAL_LIST, parseArguments(TokenType.MISC_BRACE_CLOSE));
		} else if (type.isBracketOpen()) {
			// A matrix is an outer bracket holding bracketed rows: [[1,2][3,4]] gives two rows of
			// two, while [1,2] without inner brackets fails at the first expect.
			List<Expression> rows = new ArrayList<>();
			do {
				expect(TokenType.MISC_BRACKET_OPEN);
				rows.add(build(TokenType.INTERNAL_MATRIX_ROW, parseArguments(TokenType.MISC_BRACKET_CLOSE)));
			} while (peek() != null && peek().getType().isBracketOpen());
			expect(TokenType.MISC_BRACKET_CLOSE);
			return build(TokenType.INTERNAL_MATRIX, rows.toArray(new Expression[0]));
		}
		// A prefix operator: a function-like one takes a bracketed argument list, any other the
		// operand after it.
		Expression[] arguments;
		// sin(1,2) takes a full argument list, while -x or sin x take a single operand parsed at
		// the operator's own precedence, so it stops at any weaker infix operator.
		if (type.isFunctionLike() && peek() != null && peek().getType().isParenthesisOpen()) {
			position++;
			arguments = parseArguments(TokenType.MISC_PARENTHESIS_CLOSE);
		} else {
			arguments = new Expression[] { parseExpression(type.getPrecedence()) };
		}
		token.setArgumentCount(arguments.length);
		// For r3 the character after the r is '3', giving 3 as the function number.
		Operation operation = type.isFunction()
				? new FunctionOperand(formula.charAt(token.getStart() + 1) - '0', variables)
				: OperatorFactory.createOperator(type);
		// normalcdf(0), with one argument, fails here because that operator admits only two or
		// four.
		if (!operation.isUnaryArgument(token.getArgumentCount())) {
			throw new EvaluationException(null, R.string.parse_argument_count);
		}
		operation.setArguments(arguments);
		return operation;
	}

	/**
	 * Parses comma-separated expressions up to the closing token.
	 */
	private Expression[] parseArguments(TokenType close) throws EvaluationException {
		List<Expression> arguments = new ArrayList<>();
		// An immediate close, as in {} or f(), yields zero arguments, which isUnaryArgument then
		// judges.
		if (peek() != null && peek().getType() == close) {
			position++;
			return new Expression[0];
		}
		arguments.add(parseExpression(0));
		// {1,2,3} gives three arguments, and the closing token must follow the last one.
		while (peek() != null && peek().getType() == TokenType.MISC_COMMA) {
			position++;
			arguments.add(parseExpression(0));
		}
		expect(close);
		return arguments.toArray(new Expression[0]);
	}

	private void expect(TokenType type) throws EvaluationException {
		if (peek() == null || peek().getType() != type) {
			// Every mismatch, including a missing close, is reported as a missing operand.
			throw new EvaluationException(null, R.string.parse_missing_operand);
		}
		position++;
	}

	private Operation build(TokenType type, Expression... arguments) {
		// Used for infix, postfix, list and matrix nodes, with no argument-count check.
		Operation operation = OperatorFactory.createOperator(type);
		operation.setArguments(arguments);
		return operation;
	}
}
