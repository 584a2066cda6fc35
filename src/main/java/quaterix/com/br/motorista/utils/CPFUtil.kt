/*
 * Validates a Brazilian CPF string, with or without dots and dashes, by recomputing both check
 * digits. The cleaned string must be eleven digits. Each of the nine leading digits is multiplied
 * by a descending weight and the products are summed to get the tenth digit. The ten digits are
 * then weighted the same way to get the eleventh.
 */
package quaterix.com.br.motorista.utils

class CPFUtil {

    companion object {

        /**
         * Example "111.444.777-35": the weighted sum of the first nine digits is 162, 162 % 11 = 8
         * and 11 - 8 = 3, which matches the tenth digit. The sum over ten digits is 204, 204 % 11
         * = 6 and 11 - 6 = 5, which matches the eleventh, so the result is true.
         */
        fun validateCpf(cpf: String): Boolean {
            val cpfWhithoutMask = cpf
                .replace(".", "")
                .replace("-", "")

            // Only dots and dashes are stripped; any other character makes toLong fail, so the
            // input is rejected before digits are parsed. One digit repeated eleven times is
            // rejected too, though its check digits match.
            if (checkCpfLength(cpfWhithoutMask) || checkCpfIsNotNumber(cpfWhithoutMask) || cpfWhithoutMask.all { it == cpfWhithoutMask[0] }) {
                return false
            }

            val (tenthDigit, eleventhDigit) = getLastTwoDigits(cpfWhithoutMask)

            val cpfNineFirst = getNineFirstDigits(cpfWhithoutMask)

            // verifyDigit returns true on a mismatch, so true here means invalid.
            val verifyTenthDigit = verifyDigit(
                multipleDigitsForYourWeight(cpfNineFirst, 9),
                tenthDigit
            )

            if (verifyTenthDigit)
                return false

            // The second pass needs the tenth digit from the input, not the computed one; the two
            // are equal once the check above has passed.
            val fullCpf: IntArray = appendTenthDigit(cpfNineFirst, tenthDigit)

            return !verifyEleventhDigitDigit(
                multipleDigitsForYourWeight(fullCpf, 10),
                eleventhDigit
            )
        }

        private fun verifyEleventhDigitDigit(
            sumProductTen: IntArray,
            eleventhDigit: Int
        ): Boolean {

            // Same rule as verifyDigit, applied to the ten-digit weighted sum.
            var resultSum = 11 - (sumProductTen.sum() % 11)

            // Remainders 0 and 1 give 11 and 10, and both map to 0; for example, a sum of 12 gives
            // 11 - 1 = 10, so 0.
            resultSum = if (resultSum > 9) 0 else resultSum

            return resultSum != eleventhDigit
        }

        /**
         * Appends the given tenth digit to the nine first digits.
         */
        private fun appendTenthDigit(cpfNineFirst: IntArray, tenthDigit: Int): IntArray {
            // copyOf pads the new tenth slot with 0, and the next line overwrites it.
            val fullCpf: IntArray = cpfNineFirst.copyOf(10)
            fullCpf[9] = tenthDigit
            return fullCpf
        }

        private fun verifyDigit(sumProductNine: IntArray, tenthDigit: Int): Boolean {

            var resultSum = 11 - (sumProductNine.sum() % 11)

            resultSum = if (resultSum > 9) 0 else resultSum

            return resultSum != tenthDigit
        }

        private fun multipleDigitsForYourWeight(
            cpfArrayFirsts: IntArray,
            arraySize: Int
        ): IntArray {
            // The result has one slot per weight: with arraySize 9 the weights are 10 down to 2,
            // and with 10 they are 11 down to 2.
            val productNine = IntArray(arraySize)

            // Weights run from arraySize + 1 down to 2
            var sequenceOfNumbers = arraySize + 1
            var positionCpfArray = 0

            while (sequenceOfNumbers >= 2) {
                productNine[positionCpfArray] = cpfArrayFirsts[positionCpfArray] * sequenceOfNumbers

                sequenceOfNumbers--
                positionCpfArray++
            }
            return productNine
        }


        /**
         * Returns the nine leading digits as an array.
         */
        private fun getNineFirstDigits(cpfWhithoutMask: String): IntArray {
            val cpfArrayFirsts = IntArray(9)

            var firstNumberOfCpf = 9

            // Fills positions 8 down to 0, one character each; the order has no effect on the
            // result.
            while (firstNumberOfCpf > 0) {
                val position = firstNumberOfCpf - 1
                val firstDigitCpf = cpfWhithoutMask.substring(position, firstNumberOfCpf).toInt()
                cpfArrayFirsts[position] = firstDigitCpf

                firstNumberOfCpf--
            }

            return cpfArrayFirsts
        }

        private fun getLastTwoDigits(cpfClean: String): Pair<Int, Int> {
            val positionNineNumber = 9

            // Indices 9 and 10 of the cleaned string hold the two check digits.
            val tenthDigit = cpfClean.substring(positionNineNumber, positionNineNumber + 1).toInt()

            val eleventhDigit =
                cpfClean.substring(positionNineNumber + 1, positionNineNumber + 2).toInt()

            return Pair(tenthDigit, eleventhDigit)
        }


        private fun checkCpfLength(cpfClean: String): Boolean = cpfClean.length != 11

        private fun checkCpfIsNotNumber(cpfClean: String): Boolean {
            return try {
                cpfClean.toLong()
                false
            } catch (e: Exception) {
                true
            }
        }
    }
}
